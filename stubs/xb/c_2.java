// Stand-in for Kotlin's AbstractCollection.
package xb;

public abstract class c_2 extends java.util.AbstractCollection {
}

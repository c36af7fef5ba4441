// Stand-in for Kotlin's ArrayDeque.
package xb;

public final class g_2 extends java.util.ArrayDeque {
}

// Stand-in for Play services' Feature.
package f7;

public final class c_2 {
}

// Stand-in for Kotlin's boolean holder (Ref.BooleanRef).
package lc;

public final class n {
    public boolean X;
}

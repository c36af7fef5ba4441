// Stand-in for Kotlin's Unit.
package wb;

public final class n {
    public static final n a = new n();

    private n() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

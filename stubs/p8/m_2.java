// Stand-in for Play services' TaskExecutors: a is the main-thread executor.
package p8;

public final class m_2 {
    public static final o0.e_2 a = new o0.e_2();
}

// Stand-in for Play services' TaskApiCall.Builder: d the features, c the remote call, a whether
// missing features resolve, b the method key. a() builds the call, here the builder itself.
package h7;

import java.util.concurrent.Callable;

public final class m_2 {
    public f7.c_2[] d;
    public Callable c;
    public boolean a;
    public int b;

    public static m_2 b() {
        return new m_2();
    }

    public m_2 a() {
        return this;
    }
}

// Stand-in for the Flutter camera plugin's holder of the CameraX use case whose rotation it updates.
package sa;

public class m_2 {
    public e0.n0_2 n;
}

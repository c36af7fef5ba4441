// Stand-in for the Flutter camera plugin's holder of the CameraX use case whose rotation it updates.
package sa;

public class m_2 {
    public androidx.camera.core.UseCase n;
}

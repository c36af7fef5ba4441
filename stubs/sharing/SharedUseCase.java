// Stand-in for CameraX's stream-sharing use case class; only its class object is compared.
package sharing;

public class SharedUseCase {
}

// Stand-in for CameraX's primary use case class (a surface-sharing use case); only its class object is compared.
package usecase;

public class PrimaryUseCase {
}

package sharing;

public class SharedUseCase {
}

package usecase;

public class PrimaryUseCase {
}

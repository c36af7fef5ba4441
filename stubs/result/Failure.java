package result;

public class Failure {
}

package failures;

public class Failures {
}

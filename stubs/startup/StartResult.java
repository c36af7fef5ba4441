package startup;

public class StartResult {
}

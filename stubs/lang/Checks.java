package lang;

public class Checks {
}

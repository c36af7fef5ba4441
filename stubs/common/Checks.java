package common;

public class Checks {
}

package intrinsics;

public class Checks {
}

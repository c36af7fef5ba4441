package b1;

public class i {
}

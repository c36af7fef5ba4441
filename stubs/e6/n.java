package e6;

public class n {
}

package x2;

public class n {
}

package o6;

public class i {
}

package o0;

public class a_2 {
}

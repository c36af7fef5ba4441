package k9;

public class a_2 {
}

package n3;

public class a_2 {
}

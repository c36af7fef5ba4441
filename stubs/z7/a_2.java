package z7;

public class a_2 {
}

package z1;

public class a_2 {
}

package nb;

public class a_2 {
}

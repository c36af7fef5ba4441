package tc;

public class a_2 {
}

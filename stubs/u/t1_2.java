package u;

public class t1_2 {
}

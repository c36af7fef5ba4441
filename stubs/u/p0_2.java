package u;

public class p0_2 {
}

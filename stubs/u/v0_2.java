package u;

public class v0_2 {
}

package y2;

public class g_2 {
}

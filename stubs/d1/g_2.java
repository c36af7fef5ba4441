package d1;

public class g_2 {
}

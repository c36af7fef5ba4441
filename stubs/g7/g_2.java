package g7;

public class g_2 {
}

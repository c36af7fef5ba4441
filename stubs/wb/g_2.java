package wb;

public class g_2 {
}

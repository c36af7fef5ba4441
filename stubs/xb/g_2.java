package xb;

public class g_2 {
}

package hb;

public class g_2 {
}

package xb;

public class v_2 {
}

package w9.v_2;

public class CREATOR {
}

package e0;

public class i2_2 {
}

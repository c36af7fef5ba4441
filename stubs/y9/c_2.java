package y9;

public class c_2 {
}

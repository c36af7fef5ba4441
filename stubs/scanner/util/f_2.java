package scanner.util;

public class f_2 {
}

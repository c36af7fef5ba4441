package lc;

public class n {
}

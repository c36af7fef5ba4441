package uc;

public class b_2 {
}

package kc;

public class l_2 {
}

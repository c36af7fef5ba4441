package vc;

public class b0_2 {
}

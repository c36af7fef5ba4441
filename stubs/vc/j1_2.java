package vc;

public class j1_2 {
}

package vc;

public class n {
}

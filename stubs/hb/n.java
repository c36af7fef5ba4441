package hb;

public class n {
}

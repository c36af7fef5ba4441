package hb;

public class i {
}

package j1;

public class d_2 {
}

package hb;

public interface d_2 {
}

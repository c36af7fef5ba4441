package p8;

public interface f_2 {
}

package p0;

public interface c_2 {
}

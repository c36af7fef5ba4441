package p8;

public interface g_2 {
}

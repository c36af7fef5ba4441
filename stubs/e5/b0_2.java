package e5;

public interface b0_2 {
}

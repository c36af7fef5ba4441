package n3;

public interface j_2 {
}

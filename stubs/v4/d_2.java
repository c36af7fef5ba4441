package v4;

public interface d_2 {
}

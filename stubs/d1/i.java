package d1;

public interface i {
}

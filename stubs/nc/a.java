package nc;

public class a {
}

package holder;

public class Ref {
}

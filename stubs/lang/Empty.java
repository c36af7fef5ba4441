package lang;

public class Empty {
}

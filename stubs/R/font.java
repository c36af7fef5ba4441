package R;

public class font {
}

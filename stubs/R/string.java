package R;

public class string {
}

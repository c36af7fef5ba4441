package R;

public class drawable {
}

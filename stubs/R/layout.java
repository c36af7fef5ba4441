package R;

public class layout {
}

package R;

public class id {
}

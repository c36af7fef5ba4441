package orientation;

public class ScreenOrientation {
}

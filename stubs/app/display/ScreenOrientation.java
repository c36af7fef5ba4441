package app.display;

public class ScreenOrientation {
}

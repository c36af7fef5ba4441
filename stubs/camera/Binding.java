package camera;

public class Binding {
}

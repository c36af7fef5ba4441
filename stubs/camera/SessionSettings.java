package camera;

public class SessionSettings {
}

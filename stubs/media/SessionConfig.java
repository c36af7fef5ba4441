package media;

public class SessionConfig {
}

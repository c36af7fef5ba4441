package apps;

public class AppInstance {
}

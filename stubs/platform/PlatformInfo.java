package platform;

public class PlatformInfo {
}

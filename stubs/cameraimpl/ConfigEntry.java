package cameraimpl;

public class ConfigEntry {
}

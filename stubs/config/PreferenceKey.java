package config;

public class PreferenceKey {
}

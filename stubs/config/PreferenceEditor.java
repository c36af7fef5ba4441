package config;

public class PreferenceEditor {
}

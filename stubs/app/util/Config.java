package app.util;

public class Config {
}

package app.media.common;

public class Checks {
}

package app.media.common;

public class Clock {
}

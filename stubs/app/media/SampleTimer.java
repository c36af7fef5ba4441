package app.media;

public class SampleTimer {
}

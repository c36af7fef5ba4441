package app.media.source;

public class SampleStream {
}

package app.media;

public class ProgressState {
}

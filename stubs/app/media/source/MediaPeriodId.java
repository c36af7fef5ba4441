package app.media.source;

public class MediaPeriodId {
}

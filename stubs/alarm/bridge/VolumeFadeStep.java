package alarm.bridge;

public class VolumeFadeStep {
}

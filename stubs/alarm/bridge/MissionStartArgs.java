package alarm.bridge;

public class MissionStartArgs {
}

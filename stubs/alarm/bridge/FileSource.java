package alarm.bridge;

public class FileSource {
}

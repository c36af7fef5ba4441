package camera;

public class Snapshot {
}

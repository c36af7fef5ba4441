package camera;

public class Sentinel {
}

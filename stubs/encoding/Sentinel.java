package encoding;

public class Sentinel {
}

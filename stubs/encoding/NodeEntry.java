package encoding;

public class NodeEntry {
}

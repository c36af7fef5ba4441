package shared;

public class GroupEntry {
}

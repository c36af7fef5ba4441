package shared;

public class GroupSpec {
}

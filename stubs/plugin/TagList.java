package plugin;

public class TagList {
}

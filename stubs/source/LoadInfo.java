package source;

public class LoadInfo {
}

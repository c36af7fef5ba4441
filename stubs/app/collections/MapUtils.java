package app.collections;

public class MapUtils {
}

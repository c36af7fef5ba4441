package collections;

public class MapUtils {
}

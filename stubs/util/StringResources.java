package util;

public class StringResources {
}

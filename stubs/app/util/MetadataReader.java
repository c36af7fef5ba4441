package app.util;

public class MetadataReader {
}

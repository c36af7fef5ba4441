package app.support;

public class MetadataRepo {
}

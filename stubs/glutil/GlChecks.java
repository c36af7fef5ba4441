package glutil;

public class GlChecks {
}

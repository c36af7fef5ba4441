package effects;

public class GlRenderer {
}

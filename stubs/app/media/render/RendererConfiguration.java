package app.media.render;

public class RendererConfiguration {
}

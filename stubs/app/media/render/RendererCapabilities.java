package app.media.render;

public class RendererCapabilities {
}

package app.media.render;

public class Renderer {
}

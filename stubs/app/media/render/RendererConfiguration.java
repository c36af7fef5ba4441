// Stand-in for media3's RendererConfiguration.
package app.media.render;

public class RendererConfiguration {
}

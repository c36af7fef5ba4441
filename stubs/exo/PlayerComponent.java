// Stand-in for a media3 player component handed out by a provider.
package exo;

public class PlayerComponent {
}

// Stand-in for media3's PlayerId.
package app.media.session;

public class PlayerSession {
}

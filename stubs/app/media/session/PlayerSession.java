package app.media.session;

public class PlayerSession {
}

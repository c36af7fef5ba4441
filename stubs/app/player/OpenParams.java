package app.player;

public class OpenParams {
}

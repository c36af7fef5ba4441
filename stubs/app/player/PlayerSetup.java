package app.player;

public class PlayerSetup {
}

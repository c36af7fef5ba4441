package player;

public class PlayerHolder {
}

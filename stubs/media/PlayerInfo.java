package media;

public class PlayerInfo {
}

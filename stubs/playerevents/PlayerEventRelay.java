package playerevents;

public class PlayerEventRelay {
}

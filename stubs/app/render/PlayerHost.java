package app.render;

public class PlayerHost {
}

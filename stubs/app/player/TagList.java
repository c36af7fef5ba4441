package app.player;

public class TagList {
}

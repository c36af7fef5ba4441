package app.util;

public class pe {
}

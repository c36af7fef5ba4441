package app.util;

public class ic {
}

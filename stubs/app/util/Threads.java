package app.util;

public class Threads {
}

package app.session;

public class Entry {
}

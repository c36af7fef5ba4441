package app.flags;

public class Flag {
}

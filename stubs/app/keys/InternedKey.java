package app.keys;

public class InternedKey {
}

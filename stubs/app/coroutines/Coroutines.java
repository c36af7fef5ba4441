package app.coroutines;

public class Coroutines {
}

package app.counting;

public class Counter {
}

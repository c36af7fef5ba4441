package app.results;

public class ResultCallback {
}

package app.util;

public class TraceNames {
}

package app.continuation;

public class ContinuationState {
}

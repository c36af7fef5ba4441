package control;

public class LensState {
}

package control;

public class Options {
}

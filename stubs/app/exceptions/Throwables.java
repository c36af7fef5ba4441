package app.exceptions;

public class Throwables {
}

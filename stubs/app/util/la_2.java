package app.util;

public class la_2 {
}

package app.util;

public class h1_2 {
}

package app.util;

public class ka_2 {
}

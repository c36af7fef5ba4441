package app.util;

public class oc_2 {
}

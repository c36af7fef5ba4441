package common;

public class Platform {
}

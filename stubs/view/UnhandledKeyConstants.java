package view;

public class UnhandledKeyConstants {
}

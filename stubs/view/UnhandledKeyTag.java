package view;

public class UnhandledKeyTag {
}

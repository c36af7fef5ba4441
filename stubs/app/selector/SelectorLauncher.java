package app.selector;

public class SelectorLauncher {
}

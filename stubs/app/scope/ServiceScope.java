package app.scope;

public class ServiceScope {
}

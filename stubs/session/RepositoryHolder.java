package session;

public class RepositoryHolder {
}

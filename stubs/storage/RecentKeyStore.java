package storage;

public class RecentKeyStore {
}

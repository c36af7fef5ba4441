package concurrent;

public class ThreadSettings {
}

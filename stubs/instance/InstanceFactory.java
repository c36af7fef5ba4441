package instance;

public class InstanceFactory {
}

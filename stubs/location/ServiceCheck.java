package location;

public class ServiceCheck {
}

package alarm.bridge;

public class SuccessListener {
}

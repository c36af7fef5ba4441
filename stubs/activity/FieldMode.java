package activity;

public class FieldMode {
}

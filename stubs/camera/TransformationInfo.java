package camera;

public class TransformationInfo {
}

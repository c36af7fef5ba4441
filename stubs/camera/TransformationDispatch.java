package camera;

public class TransformationDispatch {
}

package tuples;

public class BucketValue {
}

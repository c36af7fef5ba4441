package extractor;

public class SampleTable {
}

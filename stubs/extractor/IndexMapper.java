package extractor;

public class IndexMapper {
}

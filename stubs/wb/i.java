package wb;

public class i {
}

package wb;

public class n {
}

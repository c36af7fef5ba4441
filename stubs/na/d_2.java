package na;

public class d_2 {
}

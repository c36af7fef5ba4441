package producer;

public class v1_2 {
}

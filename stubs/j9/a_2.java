package j9;

public class a_2 {
}

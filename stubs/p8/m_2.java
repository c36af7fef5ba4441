package p8;

public class m_2 {
}

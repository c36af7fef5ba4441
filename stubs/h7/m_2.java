package h7;

public class m_2 {
}

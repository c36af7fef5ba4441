package sa;

public class m_2 {
}

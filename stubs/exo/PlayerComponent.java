package exo;

public class PlayerComponent {
}

package exo;

public class PlayerHolder {
}

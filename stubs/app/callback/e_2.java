package app.callback;

public class e_2 {
}

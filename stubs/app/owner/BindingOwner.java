package app.owner;

public class BindingOwner {
}

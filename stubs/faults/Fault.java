package faults;

public class Fault {
}

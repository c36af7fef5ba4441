package coreutil;

public class Receiver {
}

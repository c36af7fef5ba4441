package service;

public class RingCommands {
}

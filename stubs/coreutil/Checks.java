package coreutil;

public class Checks {
}

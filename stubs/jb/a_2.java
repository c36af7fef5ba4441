package jb;

public class a_2 {
}

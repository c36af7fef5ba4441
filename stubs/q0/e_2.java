// Stand-in for a datastore preference value entry: a and b are handed to the key's reader.
package q0;

public final class e_2 {
    public Object a;
    public Object b;
}

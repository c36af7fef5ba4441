// Stand-in for Firebase encoders' ObjectEncoder.
package j9;

public interface d_2 extends a_2 {
}

// Stand-in for media3's frame-rendered listener.
package w3;

public interface j_2 {
}

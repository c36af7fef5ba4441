// Stand-in for media3's SilenceSkippingAudioProcessor.
package g3;

public class p0_2 implements y2.d_2 {
}

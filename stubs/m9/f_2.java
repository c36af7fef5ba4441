// Stand-in for Firebase encoders' stream writer.
package m9;

import java.io.OutputStream;
import java.util.HashMap;

public class f_2 {
    public f_2(OutputStream stream, HashMap objectEncoders, HashMap valueEncoders, com.google.firebase.encoders.ObjectEncoder fallbackEncoder) {
    }
}

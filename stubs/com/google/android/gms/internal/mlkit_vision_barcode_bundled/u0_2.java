// Stand-in for protobuf-lite's CodedOutputStream, in ML Kit's copy (varint size).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class u0_2 {
    public static int a(int value) {
        return 0;
    }
}

// Stand-in for protobuf-lite's CodedOutputStream, in Play Billing's copy (varint size).
package com.google.android.gms.internal.play_billing;

public class l1_2 {
    public static int b(int value) {
        return 0;
    }
}

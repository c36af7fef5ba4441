package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class u0_2 {
}

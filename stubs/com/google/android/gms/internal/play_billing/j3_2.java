package com.google.android.gms.internal.play_billing;

public class j3_2 {
}

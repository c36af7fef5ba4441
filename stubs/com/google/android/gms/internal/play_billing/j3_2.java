// Stand-in for a Play Billing internal value type (checked non-null in map entries).
package com.google.android.gms.internal.play_billing;

public class j3_2 {
}

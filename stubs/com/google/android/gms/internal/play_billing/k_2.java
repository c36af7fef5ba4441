// Stand-in for a value node of the Play Billing library's toString helper.
package com.google.android.gms.internal.play_billing;

public final class k_2 {
    public Object a;
    public k_2 b;
}

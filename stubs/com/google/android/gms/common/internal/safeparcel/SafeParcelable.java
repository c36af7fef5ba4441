// Stand-in for Play services' SafeParcelable.
package com.google.android.gms.common.internal.safeparcel;

public interface SafeParcelable {
}

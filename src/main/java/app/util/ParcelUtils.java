/*
 * Rebuilds a SafeParcelable from marshalled bytes using the given Parcelable.Creator and a pooled
 * Parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class ParcelUtils{
    public static SafeParcelable unmarshall(byte[] data, Parcelable.Creator creator){
        SafeParcelable state;
        Parcel parcel;
        Preconditions.checkNotNull(creator);
        parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // The position is rewound because unmarshall leaves it at the end of the data.
        parcel.setDataPosition(0);
        try {
            state = (SafeParcelable) creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
        return state;
    }
}

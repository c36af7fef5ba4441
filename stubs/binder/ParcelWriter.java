// Stand-in for Play services' parcel helper that writes a Parcelable with a presence marker.
package binder;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    public static void writeParcelable(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }
}

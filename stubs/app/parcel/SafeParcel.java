// Stand-in for Play services' SafeParcelable.
package app.parcel;

public interface SafeParcel {
}

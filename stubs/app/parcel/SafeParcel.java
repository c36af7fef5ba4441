package app.parcel;

public class SafeParcel {
}

// Stand-in for a Play services request parcelable.
package payload;

public class RequestParcel {
}

// Stand-in for a Play services request parcelable.
package client;

public class RequestPayload {
}

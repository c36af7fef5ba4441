// Stand-in for Play services' parcel helper (written once as binder.ParcelWriter).
package remote;

public class RemoteParcels extends binder.ParcelWriter {
}

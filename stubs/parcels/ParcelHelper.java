// Stand-in for Play services' parcel helper (written once as binder.ParcelWriter).
package parcels;

public class ParcelHelper extends binder.ParcelWriter {
}

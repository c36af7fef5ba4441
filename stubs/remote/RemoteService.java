// Stand-in for Play services' base binder proxy.
package remote;

import android.os.IBinder;
import android.os.Parcel;

public class RemoteService {
    public IBinder remote;

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    public void transact(Parcel data, int code) {
    }
}

// Stand-in for Play services identity-credentials' service proxy (a base binder proxy).
package credentials;

import android.os.Parcel;

public class CredentialServiceProxy extends remote.RemoteService implements CredentialService {
    public void send(Parcel data, int code) {
    }
}

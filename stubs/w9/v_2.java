// Stand-in for Firebase messaging's RemoteMessage under its shrunk name.
package w9;

import android.os.Parcel;
import android.os.Parcelable;

import app.messages.PushMessage;

public class v_2 extends PushMessage {
    public static final Parcelable.Creator<v_2> CREATOR = new Parcelable.Creator<v_2>() {
        @Override
        public v_2 createFromParcel(Parcel parcel) {
            return new v_2();
        }

        @Override
        public v_2[] newArray(int size) {
            return new v_2[size];
        }
    };
}

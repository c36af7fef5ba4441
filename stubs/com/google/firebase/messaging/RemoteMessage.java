// Stand-in for Firebase messaging's RemoteMessage.
package com.google.firebase.messaging;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteMessage {
    public static final Parcelable.Creator<RemoteMessage> CREATOR = new Parcelable.Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel parcel) {
            // Ignores the parcel; Firebase reads the message's bundle from it.
            return new RemoteMessage();
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };
}

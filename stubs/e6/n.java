// Stand-in for a location plugin's receiver that reports provider changes to an event sink.
package e6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class n extends BroadcastReceiver {
    public final io.flutter.plugin.common.EventChannel.EventSink events;

    public n(io.flutter.plugin.common.EventChannel.EventSink events) {
        this.events = events;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

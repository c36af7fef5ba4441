// Stand-in for the audio plugin's player. A media player is a device, so this one only keeps
// what it was created with and records its disposal.
package na;

import android.content.Context;

import java.util.List;
import java.util.Map;

public class d_2 {
    public final Context context;
    public final io.flutter.plugin.common.BinaryMessenger messenger;
    public final String id;
    public final Map audioLoadConfiguration;
    public final List audioEffects;
    public final Map offloadPreferences;
    public final Boolean offloadSchedulingEnabled;
    public final Boolean useLazyPreparation;
    public boolean disposed;

    public d_2(Context context, io.flutter.plugin.common.BinaryMessenger messenger, String id, Map audioLoadConfiguration, List audioEffects,
            Map offloadPreferences, Boolean offloadSchedulingEnabled, Boolean useLazyPreparation) {
        this.context = context;
        this.messenger = messenger;
        this.id = id;
        this.audioLoadConfiguration = audioLoadConfiguration;
        this.audioEffects = audioEffects;
        this.offloadPreferences = offloadPreferences;
        this.offloadSchedulingEnabled = offloadSchedulingEnabled;
        this.useLazyPreparation = useLazyPreparation;
    }

    public void dispose() {
        disposed = true;
    }
}

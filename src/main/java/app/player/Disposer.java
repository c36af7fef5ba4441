/*
 * Engine lifecycle listener whose restart behaviour depends on kind. Kind 0 disposes an audio
 * plugin's players. Any other kind passes the restart on to a host engine's listeners, then
 * removes its platform views and clears its saved state. Destroy notifications do nothing.
 */
package app.player;

import android.util.SparseArray;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngine.EngineLifecycleListener;

import io.flutter.plugin.platform.k_2;
import io.flutter.plugin.platform.l_2;

public final class Disposer implements EngineLifecycleListener {
    public final int kind;
    public final Object owner;

    public Disposer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void onPluginEngineDestroy() {}

    private final void onHostEngineDestroy() {}

    @Override
    public final void onEngineWillDestroy() {
    }

    @Override
    public final void onPreEngineRestart() {
        switch (this.kind) {
            // Kind 0 expects an AudioPlugin as owner. Any other kind expects an FlutterEngine.
            case 0 -> {
                ((AudioPlugin) this.owner).handler.disposeAllPlayers();
            }
            default -> {
                final FlutterEngine host = (FlutterEngine) this.owner;
                // Every registered listener hears about the restart before any views are removed.
                for (EngineLifecycleListener listener : host.listeners) {
                    listener.onPreEngineRestart();
                }
                final l_2 primary = host.primaryViews;
                final SparseArray primaryEntries = primary.q0_3;
                // Always takes the key at index 0 and loops while entries remain, so it ends only
                // if each call on A0 removes that entry from q0_3.
                while (primaryEntries.size() > 0) {
                    primary.A0.u(primaryEntries.keyAt(0));
                }
                // Same drain loop for the secondary views.
                final k_2 secondary = host.secondaryViews;
                final SparseArray secondaryEntries = secondary.m0;
                while (secondaryEntries.size() > 0) {
                    secondary.t0.h(secondaryEntries.keyAt(0));
                }
                host.savedState.data = null;
            }
        }
    }
}

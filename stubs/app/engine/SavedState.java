// Stand-in for Flutter's RestorationChannel: the engine's saved state.
package app.engine;

public final class SavedState {
    public byte[] data;
}

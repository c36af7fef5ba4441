// Stand-in for Flutter's RestorationChannel: the engine's saved state.
package io.flutter.embedding.engine.systemchannels;

public final class RestorationChannel {
    public byte[] data;
}

// Stand-in for CameraX camera-pipe's camera presence source.
package app.core;

import audio.CameraIdCollector;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

public class PresenceSource {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public PresenceTracker tracker;
    public CameraIdCollector idCollector;
    public Lazy monitor;
}

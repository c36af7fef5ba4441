// Stand-in for AndroidX core's Consumer (CameraX callbacks).
package coreutil;

public interface Receiver {
    void accept(Object value);
}

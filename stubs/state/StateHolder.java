// Stand-in for CameraX's state source.
package state;

public interface StateHolder {
    StateValue current();
}

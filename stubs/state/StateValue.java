// Stand-in for CameraX's state value.
package state;

public class StateValue {
}

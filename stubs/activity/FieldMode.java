// Stand-in for AndroidX activity's shrunk lifecycle-observer mode object.
package activity;

public class FieldMode {
}

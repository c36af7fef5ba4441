// Stand-in for the Firebase messaging plugin's background Flutter engine.
package xa;

public class b_2 {
}

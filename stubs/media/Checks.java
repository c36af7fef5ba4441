// Stand-in for media3's Assertions (written once as common.Checks).
package media;

public class Checks extends common.Checks {
}

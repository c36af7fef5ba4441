// Stand-in for CameraX's config reader handed to an option's read.
package k0;

public class c0_2 {
}

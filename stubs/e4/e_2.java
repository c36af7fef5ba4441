// Stand-in for AndroidX lifecycle's CreationExtras.
package e4;

public class e_2 {
}

// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer, under a second name.
package futures;

public class Completer extends d1.h_2 {
}

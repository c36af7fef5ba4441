// Stand-in for androidx.credentials' result event handed to a callback on its executor.
package t1;

public class e_2 {
}

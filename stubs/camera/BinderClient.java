// Stand-in for a Play services client (a BaseGmsClient).
package camera;

public class BinderClient extends com.google.android.gms.common.internal.BaseGmsClient {
}

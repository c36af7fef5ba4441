// Stand-in for a Play services client (a BaseGmsClient).
package remote;

public class RemoteClient extends com.google.android.gms.common.internal.BaseGmsClient {
}

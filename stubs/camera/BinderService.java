// Stand-in for a Play services binder proxy (written once as remote.RemoteService).
package camera;

public class BinderService extends remote.RemoteService {
}

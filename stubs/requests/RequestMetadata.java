// Stand-in for Play services' request metadata.
package requests;

public final class RequestMetadata {
    public final CallOptions options;
    public final boolean flag;
    public boolean secondaryFlag;

    public RequestMetadata(CallOptions options, boolean flag) {
        this.options = options;
        this.flag = flag;
    }
}

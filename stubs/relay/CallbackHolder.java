// Stand-in for media3 HLS's playlist tracker callback holder.
package relay;

public class CallbackHolder {
    public Object target;
}

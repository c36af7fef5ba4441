// Stand-in for Flutter's EventChannel.StreamHandler.
package hb;

public interface i {
    void p(Object arguments, h_2 events);

    void onCancel();
}

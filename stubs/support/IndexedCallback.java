// Stand-in for the Flutter in_app_purchase plugin's pigeon result callback.
package support;

public final class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}

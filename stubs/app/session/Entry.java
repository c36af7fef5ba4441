// Stand-in for AndroidX lifecycle's bound entry.
package app.session;

public class Entry {
    public void detach() {
    }
}

// Stand-in for media3's audio event dispatch lambda (picked by mode).
package audio;

public class DispatchTask implements Runnable {
    public DispatchTask(AudioEventDispatcher dispatcher, AudioEvent event, int mode) {
    }

    @Override
    public void run() {
    }
}

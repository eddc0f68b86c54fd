// Stands for media3's ListenerSet as DispatchRunnable 11 uses the player's one (x0.A_2): the real player notifies its
// own listeners, so events queued here have nowhere further to go.
package util;

public class ListenerSet {
    public void sendEvent(int eventFlag, Object event) {
    }

    public void flushEvents() {
    }
}

// The headset click action: the number of clicks counted by PlaybackCallback (1 toggles play/pause, 2 skips to the next
// song, 3 to the previous one), run on the service's handler; it is NotifyTask kind 4.
package A0;

import app.dispatch.NotifyTask;
import app.playback.media.PlaybackCallback;

import net.gartanix.foldplay.playback.service.PlaybackService;

public final class s_2 implements Runnable {
    public final int clicks;
    public final PlaybackService service;
    public final PlaybackCallback callback;

    public s_2(int clicks, PlaybackService service, PlaybackCallback callback) {
        this.clicks = clicks;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        new NotifyTask(clicks, service, callback).run();
    }
}

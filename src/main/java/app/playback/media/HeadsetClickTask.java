// The headset click action: the number of clicks counted by PlaybackCallback (1 toggles play/pause, 2 skips to the next
// song, 3 to the previous one), run on the service's handler; it is NotifyTask kind 4.
package app.playback.media;

import app.dispatch.NotifyTask;

import net.gartanix.foldplay.playback.service.PlaybackService;

public final class HeadsetClickTask implements Runnable {
    public final int clicks;
    public final PlaybackService service;
    public final PlaybackCallback callback;

    public HeadsetClickTask(int clicks, PlaybackService service, PlaybackCallback callback) {
        this.clicks = clicks;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void run() {
        new NotifyTask(clicks, service, callback).run();
    }
}

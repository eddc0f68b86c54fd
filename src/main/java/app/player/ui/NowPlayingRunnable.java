/*
 * Runs a deferred action against a NowPlayingActivity, with kind choosing one of two actions:
 * closing the screen with a toast when the playback queue is empty, or showing a message bar over
 * the activity's root layout.
 */
package app.player.ui;

import android.view.View;
import android.widget.Toast;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

import databinding.ActivityNowPlayingBinding;
import feedback.MessageBar;
import T2.Intrinsics;

public final class NowPlayingRunnable implements Runnable {
    public final int kind;
    public final NowPlayingActivity activity;

    public NowPlayingRunnable(NowPlayingActivity nowPlayingActivity, int i) {
        this.kind = i;
        this.activity = nowPlayingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NowPlayingActivity nowPlayingActivity = this.activity;
        switch (this.kind) {
            // Kind 0 leaves the activity open while the queue still holds items; it finishes only
            // on an empty queue, so the screen is not left with nothing to play.
            case 0:
                Float[] speeds = NowPlayingActivity.playbackSpeeds;
                Intrinsics.checkNotNullParameter("this$0", nowPlayingActivity);
                if (nowPlayingActivity.getQueue().queue.isEmpty()) {
                    Toast.makeText(nowPlayingActivity.getApplicationContext(), 2131820854, Toast.LENGTH_SHORT).show();
                    nowPlayingActivity.finish();
                }
                break;
            // Every kind other than 0 lands here; the binding must already exist, so this only
            // works after the activity has set up its views.
            default:
                Float[] speeds2 = NowPlayingActivity.playbackSpeeds;
                ActivityNowPlayingBinding binding = (ActivityNowPlayingBinding) nowPlayingActivity.getBinding();
                int[] buttonStyleAttrs = MessageBar.BUTTON_STYLE_ATTRS;
                View rootLayout = binding.rootLayout;
                MessageBar.make(rootLayout, rootLayout.getResources().getText(2131820862)).show();
                break;
        }
    }
}

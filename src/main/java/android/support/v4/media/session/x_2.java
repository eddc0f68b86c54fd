// Stands for MediaSessionCompat.Callback with the scrambled method names its subclass overrides (b..o); each real
// callback method hands on to its scrambled counterpart.
package android.support.v4.media.session;

import android.content.Intent;
import android.os.Bundle;

public abstract class x_2 extends MediaSessionCompat.Callback {

    /** onCustomAction */
    public void b(String action) {
    }

    /** onFastForward */
    public void c() {
    }

    /** onMediaButtonEvent: the library's default handling */
    public boolean d(Intent mediaButtonEvent) {
        return super.onMediaButtonEvent(mediaButtonEvent);
    }

    /** onPause */
    public void e() {
    }

    /** onPlay */
    public void f() {
    }

    /** onPlayFromMediaId */
    public void g(String mediaId) {
    }

    /** onRewind */
    public void h() {
    }

    /** onSeekTo */
    public void i(long pos) {
    }

    /** onSetRepeatMode */
    public void j(int repeatMode) {
    }

    /** onSetShuffleMode */
    public void k(int shuffleMode) {
    }

    /** onSkipToNext */
    public void l() {
    }

    /** onSkipToPrevious */
    public void m() {
    }

    /** onSkipToQueueItem */
    public void n(long id) {
    }

    /** onStop */
    public void o() {
    }

    @Override
    public final void onCustomAction(String action, Bundle extras) {
        b(action);
    }

    @Override
    public final void onFastForward() {
        c();
    }

    @Override
    public final boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        return d(mediaButtonEvent);
    }

    @Override
    public final void onPause() {
        e();
    }

    @Override
    public final void onPlay() {
        f();
    }

    @Override
    public final void onPlayFromMediaId(String mediaId, Bundle extras) {
        g(mediaId);
    }

    @Override
    public final void onRewind() {
        h();
    }

    @Override
    public final void onSeekTo(long pos) {
        i(pos);
    }

    @Override
    public final void onSetRepeatMode(int repeatMode) {
        j(repeatMode);
    }

    @Override
    public final void onSetShuffleMode(int shuffleMode) {
        k(shuffleMode);
    }

    @Override
    public final void onSkipToNext() {
        l();
    }

    @Override
    public final void onSkipToPrevious() {
        m();
    }

    @Override
    public final void onSkipToQueueItem(long id) {
        n(id);
    }

    @Override
    public final void onStop() {
        o();
    }
}

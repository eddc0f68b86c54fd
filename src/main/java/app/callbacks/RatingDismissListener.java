/*
 * Marks the rating prompt as handled by setting the "rated" preference to true whenever the dialog
 * is dismissed, however it was closed.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class RatingDismissListener implements DialogInterface.OnDismissListener {
    public final PlaylistContext host;

    public RatingDismissListener(PlaylistContext playlistContext) {
        this.host = playlistContext;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PlaylistContext playlistContext = this.host;
        T2.h_2.f("this$0", playlistContext);
        playlistContext.prefs.edit().putBoolean("rated", true).apply();
    }
}

package net.gartanix.foldplay.playback.service;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;

import androidx.media.session.MediaButtonReceiver;

/**
 * Receives media button presses (MEDIA_BUTTON) for the app and hands them to PlaybackService, which dispatches
 * them to its media session; builds the media-button PendingIntents the widgets use.
 */
public class MediaBtnReceiver extends MediaButtonReceiver {
    /** The request code of this receiver's PendingIntents (the key code of the action is added to it). */
    public static final int requestCode = 0;

    /** A PendingIntent that sends this receiver the media key of a PlaybackStateCompat action (e.g. ACTION_SKIP_TO_NEXT). */
    public static PendingIntent buildMediaButtonIntent(Context context, long action) {
        return MediaButtonReceiver.buildMediaButtonPendingIntent(context, new ComponentName(context, MediaBtnReceiver.class),
                action);
    }
}

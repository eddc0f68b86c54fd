/*
 * Runs one of two jobs chosen by kind. Kind 0, started by the widget's onReceive, reads the
 * current track's title and artist plus the session's playing state. It then re-sends an update
 * broadcast carrying them, so the widget's next onReceive stores them and redraws. Any other kind
 * passes the stored name to a playlist dialog's listener and dismisses the dialog. target and
 * payload change type with kind: widget and Context for 0, dialog fragment and String otherwise.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.O_2;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.u_2;

import app.media.MediaItem;
import app.media.PlaybackQueue;
import app.playback.media.PlaybackNotifier;

import kotlin.Unit;

import functions.ObjectSupplier;

import playlist.chooser.PlaylistDialogFragment;
import playlist.chooser.PlaylistSelectionListener;

import T2.Intrinsics;

public final class WidgetRefreshTask implements ObjectSupplier {
    /**
     * 0 selects the widget refresh; every other value selects the playlist path.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public WidgetRefreshTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                BaseWidgetProvider baseWidgetProvider = (BaseWidgetProvider) this.target;
                Intrinsics.checkNotNullParameter("this$0", baseWidgetProvider);
                Context context = (Context) this.payload;
                Intrinsics.checkNotNullParameter("$context", context);
                SharedPreferences sharedPreferences = baseWidgetProvider.prefs;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                boolean isPlaying = true;
                String title;
                String artist;
                // With the artist preference on, metadata is built for the current item at cover
                // size. With it off only the current song's title is used and the artist is left
                // empty.
                if (sharedPreferences.getBoolean(context.getString(2131820758), true)) {
                    int coverSize = baseWidgetProvider.getCoverSize();
                    PlaybackQueue playbackQueue = baseWidgetProvider.queue;
                    if (playbackQueue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("queue");
                        throw null;
                    }
                    int index = playbackQueue.currentIndex;
                    MediaMetadataCompat mediaMetadata;
                    // An empty queue or an index past the end yields empty metadata, so both
                    // fallbacks below apply.
                    if (!playbackQueue.queue.isEmpty() && index < playbackQueue.queue.size()) {
                        mediaMetadata = playbackQueue.getMediaMetadata((MediaItem) playbackQueue.queue.get(index), false, coverSize, coverSize, true, true, "off");
                    } else {
                        mediaMetadata = new MediaMetadataCompat.Builder().build();
                    }
                    // A missing title or artist falls back to a string resource.
                    title = mediaMetadata.getString("android.media.metadata.TITLE");
                    if (title == null) {
                        title = context.getString(2131820628);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                    }
                    artist = mediaMetadata.getString("android.media.metadata.ARTIST");
                    if (artist == null) {
                        artist = context.getString(2131820885);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", artist);
                    }
                } else {
                    PlaybackQueue playbackQueue = baseWidgetProvider.queue;
                    if (playbackQueue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("queue");
                        throw null;
                    }
                    MediaItem currentSong = playbackQueue.getCurrentSong();
                    // No current song, or one with a null title, falls back to the default title
                    // string.
                    if (currentSong == null || (title = currentSong.title) == null) {
                        title = context.getString(2131820628);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", title);
                    }
                    artist = "";
                }
                // Ids are looked up for the concrete subclass, so each widget type refreshes only
                // its own instances.
                int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, baseWidgetProvider.getClass()));
                Intrinsics.checkNotNull(appWidgetIds);
                // With no placed widgets nothing is sent, which ends the two-pass update without a
                // redraw.
                if (appWidgetIds.length != 0) {
                    // The title extra is always present here, so the receiving onReceive takes the
                    // storing branch instead of starting another refresh.
                    Intent intent = new Intent(context, baseWidgetProvider.getClass()).setAction("android.appwidget.action.APPWIDGET_UPDATE").putExtra("appWidgetIds", appWidgetIds).putExtra("foldplay.widget_title", title).putExtra("foldplay.widget_artist", artist);
                    PlaybackNotifier notifier = baseWidgetProvider.controllerHolder;
                    if (notifier == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notiMgr");
                        throw null;
                    }
                    O_2 session = notifier.session;
                    u_2 controller;
                    PlaybackStateCompat state;
                    // 3 is the "playing" playback state
                    if (session == null || (controller = (u_2) session.i_2) == null || (state = controller.a.c()) == null
                            || state.getState() != 3) {
                        // Reached when any step of the lookup yields null, as well as when the
                        // state is anything other than 3.
                        isPlaying = false;
                    }
                    intent.putExtra("foldplay.is_playing", isPlaying);
                    // The intent names the widget class explicitly, so only that provider receives
                    // it.
                    context.sendBroadcast(intent);
                }
                return Unit.INSTANCE;
            default:
                // The payload must be a non-null String, and the dialog's listener must be set
                // before this runs.
                PlaylistDialogFragment playlistDialogFragment = (PlaylistDialogFragment) this.target;
                Intrinsics.checkNotNullParameter("this$0", playlistDialogFragment);
                String newName = (String) this.payload;
                Intrinsics.checkNotNullParameter("$newName", newName);
                PlaylistSelectionListener playlistSelectionListener = playlistDialogFragment.listener;
                if (playlistSelectionListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                playlistSelectionListener.onPlaylistSelected(newName);
                // The dialog closes only after the listener has received the name.
                playlistDialogFragment.dismissInternal(false, false);
                return Unit.INSTANCE;
        }
    }
}

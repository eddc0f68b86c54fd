/*
 * Completion callback for the playback service that pushes fresh state to the media session, with
 * the kind fixed at construction selecting the operation. The argument is taken as an Exception,
 * and null means success. Kind 0 ignores the argument: it schedules a recents update, publishes a
 * playback state built with true, and sends a START scrobble broadcast. Kind 1 does nothing on
 * failure; on success it publishes the state and the player's metadata, then refreshes the queue
 * items. Any other kind always publishes the state, showing a short toast first when an error came
 * back.
 */
package app.playback.media;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.O_2;
import android.widget.Toast;

import net.gartanix.foldplay.playback.service.PlaybackService;

import app.playback.BasePlayback;

public final class SessionUpdateHandler implements functions.ResultCallback {

    public final PlaybackService service;
    public final int kind;

    public SessionUpdateHandler(int kind, PlaybackService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PlaybackService service = this.service;
        int kind = this.kind;
        Exception exc = (Exception) obj;
        switch (kind) {
            case 0:
                kotlin.Lazy companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                // Runs before the null checks, so it still happens when session or player is null
                // and the call then throws.
                service.scheduleRecentsUpdate(true);
                O_2 session = service.session;
                if (session != null) {
                    BasePlayback player = service.player;
                    if (player != null) {
                        // The state is built with true whether or not the player is actually
                        // playing.
                        session.Y(player.getPlaybackState(true));
                        // Sent only after the state has been published to the session.
                        service.sendScrobbleBroadcast(PlaybackEvent.START);
                    } else {
                        T2.h_2.n("player");
                        throw null;
                    }
                } else {
                    T2.h_2.n("session");
                    throw null;
                }
                break;
            case 1:
                companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                if (exc == null) {
                    O_2 session3 = service.session;
                    if (session3 != null) {
                        BasePlayback player = service.player;
                        if (player != null) {
                            MediaMetadataCompat metadata = BasePlayback.EMPTY_METADATA;
                            // The order is fixed: state first, then the player's metadata, then
                            // updateQueueItems.
                            session3.Y(player.getPlaybackState(player.isPlaying()));
                            O_2 session4 = service.session;
                            if (session4 != null) {
                                BasePlayback player2 = service.player;
                                if (player2 != null) {
                                    MediaMetadataCompat compat = player2.getMetadata();
                                    ((android.support.v4.media.session.y_2) session4.h).j(compat);
                                    service.updateQueueItems();
                                } else {
                                    T2.h_2.n("player");
                                    throw null;
                                }
                            } else {
                                T2.h_2.n("session");
                                throw null;
                            }
                        } else {
                            T2.h_2.n("player");
                            throw null;
                        }
                    } else {
                        T2.h_2.n("session");
                        throw null;
                    }
                }
                break;
            default:
                companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                if (exc == null) {
                    O_2 session2 = service.session;
                    if (session2 != null) {
                        BasePlayback player3 = service.player;
                        if (player3 != null) {
                            MediaMetadataCompat metadata = BasePlayback.EMPTY_METADATA;
                            session2.Y(player3.getPlaybackState(player3.isPlaying()));
                        } else {
                            T2.h_2.n("player");
                            throw null;
                        }
                    } else {
                        T2.h_2.n("session");
                        throw null;
                    }
                } else {
                    // On failure a toast shows a resource string, and the session still receives
                    // the current playback state.
                    Toast.makeText(service.getApplicationContext(), 2131820859, Toast.LENGTH_SHORT).show();
                    O_2 session5 = service.session;
                    if (session5 != null) {
                        BasePlayback player2 = service.player;
                        if (player2 != null) {
                            MediaMetadataCompat metadata = BasePlayback.EMPTY_METADATA;
                            session5.Y(player2.getPlaybackState(player2.isPlaying()));
                        } else {
                            T2.h_2.n("player");
                            throw null;
                        }
                    } else {
                        T2.h_2.n("session");
                        throw null;
                    }
                }
        }
        return unit;
    }
}

/*
 * Reacts to preference changes on behalf of a PlaybackService, with the kind fixed at construction
 * selecting one of two handlers. Kind 0 watches only "playback_speed" and hands the new speed to
 * the service's playbackHandler as a SpeedChangeTask. Any other kind compares the changed key, in
 * order, against string-resource keys and literal keys. A match either writes the new value
 * straight into a field of the service, its player or its notification helper, or posts a task to
 * playbackHandler. Several branches need service.player or service.callback to be set already; if
 * either is null, an exception is thrown.
 */
package app.playback.media;

import android.content.SharedPreferences;
import android.os.Build;

import net.gartanix.foldplay.playback.service.PlaybackService;

import app.playback.BasePlayback;
import app.dispatch.DispatchRunnable;

public final class ServicePrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int kind;
    public final PlaybackService service;

    public ServicePrefsListener(int kind, PlaybackService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PlaybackService service = this.service;
        // Stays false unless the next-player branch sets it; the resume branch at the end also
        // falls back to it, and there it is still false.
        boolean enabled = false;
        switch (kind) {
            case 0:
                kotlin.Lazy companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                // The hash comparison is only a quick filter and equals makes the decision; a
                // missing speed reads as 1.0f.
                if (str != null && str.hashCode() == 1572272419 && str.equals("playback_speed")) {
                    float f = sharedPreferences.getFloat("playback_speed", 1.0f);
                    // The speed is applied by the posted task on the handler's thread, not here.
                    SpeedChangeTask speedTask = new SpeedChangeTask(service, f);
                    service.playbackHandler.post(speedTask);
                }
                break;
            default:
                companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                if (T2.h_2.a(str, service.getString(2131820758))) {
                    BasePlayback player = service.player;
                    if (player == null) {
                        T2.h_2.n("player");
                        throw null;
                    } else {
                        // Read from the passed-in preferences with a default of true.
                        player.includeExtras = sharedPreferences.getBoolean(service.getString(2131820758), true);
                    }
                } else if (T2.h_2.a(str, service.getString(2131820688))) {
                    BasePlayback player = service.player;
                    if (player == null) {
                        T2.h_2.n("player");
                        throw null;
                    } else {
                        player.includeExtraDetails = sharedPreferences.getBoolean(service.getString(2131820688), true);
                    }
                } else if (T2.h_2.a(str, service.getString(2131820743))) {
                    // The setting is in seconds, so 30 becomes 30000 ms; the default is 0.
                    service.seekOffset = sharedPreferences.getInt(service.getString(2131820743), 0) * 1000;
                } else {
                    // A change to either resume key skips this whole chain and reaches the final
                    // else branch.
                    if (!T2.h_2.a(str, "resume_on_plug") && !T2.h_2.a(str, "resume_on_bt")) {
                        if (T2.h_2.a(str, service.getString(2131820717))) {
                            // Converts seconds to ms as a long; the default 5 gives 5000 ms.
                            service.sleepTimeoutMs = sharedPreferences.getInt(service.getString(2131820717), 5) * 1000L;
                        } else if (T2.h_2.a(str, service.getString(2131820714))) {
                            // No value is read here; the sleep timer's reschedule is triggered
                            // instead.
                            service.getSleepTimer().reschedule();
                        } else {
                            if (T2.h_2.a(str, service.getString(2131820710))) {
                                // All three conditions must hold: SDK 16 or newer, restrictedMode
                                // off, and the setting on (default true). Otherwise
                                // nextPlayerEnabled becomes false.
                                if (Build.VERSION.SDK_INT >= 16 && !service.restrictedMode && sharedPreferences.getBoolean(service.getString(2131820710), true)) {
                                    enabled = true;
                                }
                                service.nextPlayerEnabled = enabled;
                            } else if (T2.h_2.a(str, service.getString(2131820715))) {
                                // From here on, most branches read through service.getPrefs()
                                // rather than the passed-in preferences; the notification keys and
                                // skip_silence are the exceptions.
                                service.ignoreAudioFocus = service.getPrefs().getBoolean(service.getString(2131820715), false);
                            } else if (T2.h_2.a(str, service.getString(2131820748))) {
                                BasePlayback player = service.player;
                                if (player == null) {
                                    T2.h_2.n("player");
                                    throw null;
                                } else {
                                    player.customActionsEnabled = service.getPrefs().getBoolean(service.getString(2131820748), false);
                                }
                            } else if (T2.h_2.a(str, "hq_album_art")) {
                                BasePlayback player = service.player;
                                if (player == null) {
                                    T2.h_2.n("player");
                                    throw null;
                                } else {
                                    // In restricted mode this stays false whatever the setting
                                    // holds.
                                    player.metadataFlag = !service.restrictedMode && service.getPrefs().getBoolean("hq_album_art", true);
                                }
                            } else if (T2.h_2.a(str, service.getString(2131820732))) {
                                // Turning the setting on sends shuffle mode 0 through the
                                // callback; turning it off does nothing here.
                                if (service.getPrefs().getBoolean(service.getString(2131820732), false)) {
                                    PlaybackCallback playbackCallback = service.callback;
                                    if (playbackCallback != null) {
                                        playbackCallback.onSetShuffleMode(0);
                                    } else {
                                        T2.h_2.n("callback");
                                        throw null;
                                    }
                                }
                            } else if (T2.h_2.a(str, "default_noti_black")) {
                                service.getNotificationHelper().blackDefaultNotification = sharedPreferences.getBoolean("default_noti_black", false);
                            } else if (T2.h_2.a(str, "colored_notification")) {
                                service.getNotificationHelper().coloredNotification = sharedPreferences.getBoolean("colored_notification", true);
                            } else if (T2.h_2.a(str, "plain_notification")) {
                                service.getNotificationHelper().plainNotification = sharedPreferences.getBoolean("plain_notification", false);
                            } else {
                                if (T2.h_2.a(str, "replay_gain")) {
                                    BasePlayback player = service.player;
                                    if (player == null) {
                                        T2.h_2.n("player");
                                        throw null;
                                    }

                                    // The old mode is kept so that a change can be handed to the
                                    // posted task; a null setting is stored as "off".
                                    String previousMode = player.replayGainMode;
                                    String mode = service.getPrefs().getString("replay_gain", "off");
                                    if (mode == null) {
                                        mode = "off";
                                    }
                                    player.replayGainMode = mode;
                                    BasePlayback currentPlayer = service.player;
                                    if (currentPlayer == null) {
                                        T2.h_2.n("player");
                                        throw null;
                                    }

                                    // When the mode is unchanged, for example "off" to "off",
                                    // break leaves the switch and nothing is posted.
                                    if (T2.h_2.a(previousMode, currentPlayer.replayGainMode)) {
                                        break;
                                    }
                                    // The task receives the previous mode, because the new mode is
                                    // already stored on the player.
                                    DispatchRunnable task = new DispatchRunnable(service, 14, previousMode);
                                    service.playbackHandler.post(task);
                                } else if (T2.h_2.a(str, "replay_gain_adjustment")) {
                                    BasePlayback player = service.player;
                                    if (player == null) {
                                        T2.h_2.n("player");
                                        throw null;
                                    } else {
                                        // The preamp is stored on the player first, and only then
                                        // is PlaybackCommand 0 posted to the handler.
                                        player.replayGainPreamp = service.getPrefs().getFloat("replay_gain_adjustment", 0f);
                                        PlaybackCommand command = new PlaybackCommand(0, service);
                                        service.playbackHandler.post(command);
                                    }
                                } else {
                                    if (T2.h_2.a(str, "replay_gain_default")) {
                                        BasePlayback player = service.player;
                                        if (player == null) {
                                            T2.h_2.n("player");
                                            throw null;
                                        } else {
                                            // Follows the same pattern as the preamp, with the
                                            // fallback value and PlaybackCommand 1.
                                            player.replayGainFallback = service.getPrefs().getFloat("replay_gain_default", 0);
                                            PlaybackCommand command = new PlaybackCommand(1, service);
                                            service.playbackHandler.post(command);
                                        }
                                    } else if (T2.h_2.a(str, "dismiss_noti_on_pause")) {
                                        service.dismissNotificationOnPause = service.getPrefs().getBoolean("dismiss_noti_on_pause", false);
                                    } else if (T2.h_2.a(str, "skip_silence")) {
                                        // The preferences object itself goes to the task, not a
                                        // value read from it.
                                        DispatchRunnable task = new DispatchRunnable(service, 15, sharedPreferences);
                                        service.playbackHandler.post(task);
                                    }
                                }
                            }
                        }
                    } else {
                        // The false arm of the ternary uses enabled, which is false at this point,
                        // so the flag is simply resume_on_plug OR resume_on_bt, each defaulting to
                        // false.
                        service.isPlayingNoisyRegistered = sharedPreferences.getBoolean("resume_on_plug", false) || sharedPreferences.getBoolean("resume_on_bt", false) ? true : enabled;
                    }
                }
        }
    }
}

/*
 * Connects an activity to the playback session once its media browser holds a session token, then
 * wires that activity's playback controls to the new controller. The kind chosen at construction
 * picks the host: 0 treats target as MainActivity and sets up the bottom toolbar, and any other
 * value treats it as NowPlayingActivity and sets up the full player controls. Both paths build the
 * controller from the token, attach it to the window, send a prepare action, and install a
 * callback that is handed the controller's current state so the views are filled before any change
 * arrives. The main path may also start playback and open the now-playing screen on a first
 * launch.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.databinding.ActivityMainBinding;
import net.gartanix.foldplay.databinding.BottomBarBinding;
import net.gartanix.foldplay.databinding.ContentBinding;
import databinding.ActivityNowPlayingBinding;
import net.gartanix.foldplay.databinding.ToolbarControlsBinding;
import net.gartanix.foldplay.navigation.MainMusicToolbar;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.views.RepeatImageButton;

import app.animation.Refreshable;
import app.browser.ControllerClickListener;
import app.browser.NavigatorClickListener;
import app.browser.ToolbarGestureListener;
import d0.ActionIntents;
import app.player.ui.MediaControllerCallback;
import app.player.ui.PlayPauseClickListener;
import app.player.ui.TransportClickListener;

/**
 * Does all its work in invoke; target must be of the type that kind selects, or the cast there
 * throws ClassCastException.
 */
public final class ControllerSetup extends Refreshable {

    /**
     * 0 selects the MainActivity path; every other value selects the NowPlayingActivity path.
     */
    public final int kind;
    public final ThemedActivity target;

    public ControllerSetup(ThemedActivity target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke() {
        ThemedActivity host = target;
        // Default repeat mode, kept when the stored preference is not 0, 1 or 3; only the
        // now-playing path reads it.
        int repeatMode = 2;
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) host;
                android.support.v4.media.MediaBrowserCompat mediaBrowser = mainActivity.mediaBrowser;
                // The browser field must already be set; if it is null, this path calls T2.h_2.n
                // and then throws, so no controller is built.
                if (mediaBrowser == null) {
                    T2.h_2.n("mediaBrowser");
                    throw null;
                }
                MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
                T2.h_2.e("getSessionToken(...)", token);
                // The controller is built from the application context and the connected session's
                // token.
                android.support.v4.media.session.u_2 controller = new android.support.v4.media.session.u_2(mainActivity.getApplicationContext(), token);
                // Tagging the decor view with the controller makes it reachable from any view in
                // this window through the media_controller_compat_view_tag key.
                mainActivity.getWindow().getDecorView().setTag(R.id.media_controller_compat_view_tag, controller);
                // MediaControllerCompat.setMediaController is called only on API 21 and above,
                // with the wrapped controller.controller field.
                if (Build.VERSION.SDK_INT >= 21) {
                    MediaControllerCompat.setMediaController(mainActivity, controller.controller);
                }
                MainMusicToolbar mainMusicToolbar = (MainMusicToolbar)
                        ((BottomBarBinding) ((ActivityMainBinding) mainActivity.getBinding()).content.bottomBar).toolbar;
                Navigator navigator = mainActivity.getNavigator();
                ToolbarControlsBinding toolbarControlsBinding = mainMusicToolbar.views;
                // Selecting the title and artist views lets them scroll if their ellipsize mode is
                // marquee.
                toolbarControlsBinding.title.setSelected(true);
                toolbarControlsBinding.artist.setSelected(true);
                NavigatorClickListener containerClickListener = new NavigatorClickListener(navigator, 0);
                View container = toolbarControlsBinding.container;
                container.setOnClickListener(containerClickListener);
                int dimensionPixelSize = mainMusicToolbar.getContext().getResources().getDimensionPixelSize(2131165998);
                int dimensionPixelSize2 = mainMusicToolbar.getContext().getResources().getDimensionPixelSize(2131166002);
                ToolbarGestureListener gestureListener = new ToolbarGestureListener(mainMusicToolbar, navigator, dimensionPixelSize, dimensionPixelSize2);
                // The detector is created after the listener because it needs the listener
                // instance to report gestures to; the container then has both this touch listener
                // and the click listener above.
                gestureListener.gestureDetector = new androidx.core.view.GestureDetectorCompat(container.getContext(), gestureListener);
                container.setOnTouchListener(gestureListener);
                // The three toolbar buttons share the controller and toolbar and differ only by
                // the action index: 0 for play/pause, 1 on lastIcon, 2 on firstIcon.
                ControllerClickListener playPauseListener = new ControllerClickListener(controller, mainMusicToolbar, 0);
                toolbarControlsBinding.playPauseButton.setOnClickListener(playPauseListener);
                ControllerClickListener backListener = new ControllerClickListener(controller, mainMusicToolbar, 1);
                toolbarControlsBinding.lastIcon.setOnClickListener(backListener);
                ControllerClickListener forwardListener = new ControllerClickListener(controller, mainMusicToolbar, 2);
                toolbarControlsBinding.firstIcon.setOnClickListener(forwardListener);
                NavigatorClickListener albumArtListener = new NavigatorClickListener(navigator, 1);
                toolbarControlsBinding.albumArt.setOnClickListener(albumArtListener);
                // The callback is stored on the activity first, then given the current metadata
                // and playback state by hand, and only then passed to controller.b; a null
                // metadata or state is skipped rather than forwarded.
                mainActivity.mediaControllerCallback = new NowPlayingCallback(mainActivity);
                android.support.v4.media.session.i impl = controller.a;
                MediaMetadataCompat metadata = impl.e();
                if (metadata != null) {
                    NowPlayingCallback callback = mainActivity.mediaControllerCallback;
                    if (callback != null) {
                        callback.onMetadataChanged(metadata);
                    }
                }
                PlaybackStateCompat playbackState = impl.c();
                if (playbackState != null) {
                    NowPlayingCallback callback = mainActivity.mediaControllerCallback;
                    if (callback != null) {
                        callback.onPlaybackStateChanged(playbackState);
                    }
                }
                NowPlayingCallback callback = mainActivity.mediaControllerCallback;
                if (callback != null) {
                    controller.b(callback);
                }
                // An IllegalStateException while sending the prepare action is swallowed, so the
                // rest of setup, including autoplay, still runs.
                try {
                    kotlin.Lazy handle = PlaybackService.Companion;
                    Context applicationContext = mainActivity.getApplicationContext();
                    T2.h_2.e("getApplicationContext(...)", applicationContext);
                    ActionIntents.sendAction(applicationContext, "prepare", true);
                } catch (IllegalStateException unused) {
                }
                // Autoplay runs only on a launch the activity has not seen before, when it was
                // started with the MAIN action and the preference read here is true (it defaults
                // to false). Example: a launcher start with the preference on and three queued
                // items sends start_playing and opens the now-playing screen; with an empty queue
                // it shows a toast instead.
                if (!mainActivity.launchedBefore) {
                    Intent intent = mainActivity.getIntent();
                    if (T2.h_2.a(intent != null ? intent.getAction() : null, "android.intent.action.MAIN") && mainActivity.getPrefs().getBoolean(mainActivity.getString(2131820730), false)) {
                        if (mainActivity.getQueue().queue.isEmpty()) {
                            Toast.makeText(mainActivity.getApplicationContext(), 2131820854, Toast.LENGTH_SHORT).show();
                        } else {
                            kotlin.Lazy handle = PlaybackService.Companion;
                            Context applicationContext2 = mainActivity.getApplicationContext();
                            T2.h_2.e("getApplicationContext(...)", applicationContext2);
                            d0.l_2.F(applicationContext2, "start_playing", false, 4);
                            mainActivity.getNavigator().openNowPlaying();
                        }
                    }
                }
                return;
            }
            default: {
                // Any kind other than 0 lands here, so target must be a NowPlayingActivity.
                NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) host;
                android.support.v4.media.MediaBrowserCompat mediaBrowser = nowPlayingActivity.mediaBrowser;
                if (mediaBrowser == null) {
                    T2.h_2.n("mediaBrowser");
                    throw null;
                }
                MediaSessionCompat.Token token = mediaBrowser.getSessionToken();
                T2.h_2.e("getSessionToken(...)", token);
                android.support.v4.media.session.u_2 controller = new android.support.v4.media.session.u_2(nowPlayingActivity.getApplicationContext(), token);
                nowPlayingActivity.getWindow().getDecorView().setTag(R.id.media_controller_compat_view_tag, controller);
                if (Build.VERSION.SDK_INT >= 21) {
                    MediaControllerCompat.setMediaController(nowPlayingActivity, controller.controller);
                }
                // Same prepare request as the main path, sent through d0.l_2.F; an
                // IllegalStateException is ignored here too.
                try {
                    kotlin.Lazy handle = PlaybackService.Companion;
                    Context applicationContext3 = nowPlayingActivity.getApplicationContext();
                    T2.h_2.e("getApplicationContext(...)", applicationContext3);
                    d0.l_2.F(applicationContext3, "prepare", false, 4);
                } catch (IllegalStateException unused2) {
                }
                PlayerControls playerControls = ((ActivityNowPlayingBinding) nowPlayingActivity.getBinding()).playerControls;
                android.support.v4.media.session.i impl = controller.a;
                // transportControls must be set before the listeners and the shuffle and repeat
                // calls below, which read it through playerControls.
                playerControls.transportControls = impl.b();
                databinding.ContentBinding binding = playerControls.binding;
                binding.playPauseButton.setOnClickListener(new PlayPauseClickListener(controller, playerControls));
                TransportClickListener previousListener = new TransportClickListener(playerControls, 0);
                ((ImageView) binding.previousButton).setOnClickListener(previousListener);
                TransportClickListener nextListener = new TransportClickListener(playerControls, 1);
                ((ImageView) binding.nextButton).setOnClickListener(nextListener);
                // Playback speed is restored from the player preferences, 1.0 when none is stored.
                playerControls.playbackSpeed = playerControls.getPlayerPrefs().getFloat("playback_speed", 1.0f);
                android.support.v4.media.session.o_2 controls = playerControls.transportControls;
                if (controls == null) {
                    T2.h_2.n("transportControls");
                    throw null;
                }
                // The stored shuffle flag becomes 1 when true and 0 when false before being passed
                // to transportControls.e.
                controls.e(playerControls.getPlayerPrefs().getBoolean("shuffle", false) ? 1 : 0);
                TransportClickListener shuffleListener = new TransportClickListener(playerControls, 2);
                ((ImageView) binding.shuffleButton).setOnClickListener(shuffleListener);
                android.support.v4.media.session.o_2 repeatControls = playerControls.transportControls;
                if (repeatControls == null) {
                    T2.h_2.n("transportControls");
                    throw null;
                }
                // stored values 0, 1 and 3 pass through; anything else becomes 2
                int storedRepeat = playerControls.getPlayerPrefs().getInt("repeat", 0);
                if (storedRepeat != 0) {
                    if (storedRepeat != 1) {
                        if (storedRepeat == 3) {
                            repeatMode = 3;
                        }
                    } else {
                        repeatMode = 1;
                    }
                } else {
                    repeatMode = 0;
                }
                // Example: a stored repeat of 5 leaves repeatMode at its default 2, which is what
                // transportControls.d receives.
                repeatControls.d(repeatMode);
                TransportClickListener repeatListener = new TransportClickListener(playerControls, 3);
                ((RepeatImageButton) binding.repeatButton).setOnClickListener(repeatListener);
                // Unlike the main path, the callback is passed to controller.b before it is
                // seeded, and metadata, playback state, repeat mode and queue are forwarded
                // without null checks, so it receives whatever the controller returns, null
                // included.
                MediaControllerCallback callback = new MediaControllerCallback(nowPlayingActivity);
                nowPlayingActivity.mediaControllerCallback = callback;
                controller.b(callback);
                callback.onMetadataChanged(impl.e());
                callback.onPlaybackStateChanged(impl.c());
                callback.onRepeatModeChanged(impl.h());
                callback.onQueueChanged(impl.g());
                return;
            }
        }
    }
}

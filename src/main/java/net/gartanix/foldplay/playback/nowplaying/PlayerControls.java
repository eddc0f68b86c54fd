/*
 * A ConstraintLayout that inflates one of two player-control layouts and binds their child views
 * into a ContentBinding. A boolean theme attribute picks the layout, and construction fails fast
 * when a required view is missing. Two SharedPreferences come from the injected component, and
 * showRemainingTime follows one preference while the view is attached to a window. Progress ticks
 * run as a fixed-delay PlaybackProgressUpdater task on a private single-thread scheduler, driven
 * by startProgressUpdates and stopProgressUpdates.
 */
package net.gartanix.foldplay.playback.nowplaying;

import B2.h_2;

import dagger.hilt.internal.GeneratedComponentManager;


import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.o_2;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.Styleables;

import databinding.ContentBinding;

import app.di.AppComponent;
import app.di.PlayerComponent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.gartanix.foldplay.views.RepeatImageButton;

import nowplaying.PlayerControlsInjector;
import app.player.ui.PlaybackProgressUpdater;

public final class PlayerControls extends ConstraintLayout implements SharedPreferences.OnSharedPreferenceChangeListener, GeneratedComponentManager<Object> {
    /**
     * Passed as defStyleAttr, so no default style attribute is applied.
     */
    public static final int DEFAULT_VALUE = 0;
    /** Read by the listeners' generated code when they touch the class (its initialisation). */
    public static final int CLINIT = 0;

    /**
     * The one live tick task; startProgressUpdates cancels it before scheduling another.
     */
    public ScheduledFuture progressTask;

    public h_2 componentManager;

    public boolean injected;

    /**
     * Creates the manager on the first call and reuses it afterwards.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null)
            componentManager = new h_2(this);
        return componentManager.generatedComponent();
    }

    public final ContentBinding binding;
    public PlaybackStateCompat playbackState;
    public o_2 controller;
    /** The session's transport controls, set when the screen connects (ControllerSetup). */
    public o_2 transportControls;
    /** The position last shown by the progress ticks (ms). */
    public int currentPosition;
    /** The buffered part of the seek bar (secondary progress, ms), reset for each song. */
    public int bufferedProgress;
    public int repeatMode;
    /**
     * A single thread, so two ticks never run at the same time.
     */
    public final ScheduledExecutorService scheduler;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final Handler handler;
    public float playbackSpeed;
    public boolean showRemainingTime;

    /**
     * Cancels any earlier task first so only one tick loop exists. Nothing is scheduled after the
     * scheduler is shut down, since it would reject the task, or while the hosting activity is
     * finishing; a context that is not an Activity skips the finishing check. The first tick comes
     * after 100 ms, each later one 1 s after the previous run ends.
     */
    public final void startProgressUpdates() {
        stopProgressUpdates();
        if (!scheduler.isShutdown()) {
            Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
            if (activity == null || !activity.isFinishing())
                progressTask = scheduler.scheduleWithFixedDelay(
                        new PlaybackProgressUpdater(this, 0), 100, 1_000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * cancel(false) lets a tick already in progress finish instead of interrupting it.
     */
    public final void stopProgressUpdates() {
        if (progressTask != null && progressTask != null)
            progressTask.cancel(false);
    }

    public SharedPreferences playerPrefs;

    public final SharedPreferences getPlayerPrefs() {
        return playerPrefs;
    }

    public final void setPlayerPrefs(SharedPreferences preferences) {
        playerPrefs = preferences;
    }

    public SharedPreferences prefs;

    public final SharedPreferences getPrefs() {
        return prefs;
    }

    public final void setPrefs(SharedPreferences preferences) {
        prefs = preferences;
    }

    public PlayerControls(final Context context, final AttributeSet attrs) {
        super(context, attrs, DEFAULT_VALUE);
        // Preferences are fetched only outside the layout editor, and only once thanks to the
        // injected flag.
        if (!isInEditMode() && !injected) {
            injected = true;
            AppComponent component = ((PlayerComponent) (PlayerControlsInjector) generatedComponent()).appComponent;
            playerPrefs = (SharedPreferences) component.preferencesProvider.get();
            prefs = (SharedPreferences) component.defaultPrefsProvider.get();
        }

        scheduler = Executors.newSingleThreadScheduledExecutor();
        handler = new Handler(Looper.getMainLooper());
        playbackSpeed = 1f;
        boolean vertical;
        // Index 0 of the styleable chooses the vertical layout; recycle sits in finally so the
        // array is released even if the read throws.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleables.playerControls, 0, 0);
        try {
            vertical = array.getBoolean(0, false);
        } finally {
            array.recycle();
        }

        // The key is a string resource, the same one onSharedPreferenceChanged compares against.
        showRemainingTime = getPrefs().getBoolean(context.getString(2131820751), false);

        int layout = vertical ? 2131492904 : 2131492903;
        View root = LayoutInflater.from(context).inflate(layout, this, true);

        // Bind the child views; a missing required view ends in the exception below
        Space space = (Space) ViewBindings.findChildViewById(root, 2131296495);
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, 2131296537);
        // missingId is moved to each id just before its lookup, so the first null falls through
        // with missingId still naming that view. If the seek bar is absent, missingId holds the
        // seek bar's id and the exception quotes its resource name. The space and guideline are
        // looked up but neither checked nor kept.
        int missingId = 2131296722;
        TextView firstText = (TextView) ViewBindings.findChildViewById(root, 2131296722);
        if (firstText != null) {
            missingId = 2131296723;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(root, 2131296723);
            if (firstImage != null) {
                missingId = 2131296724;
                ImageView secondImage = (ImageView) ViewBindings.findChildViewById(root, 2131296724);
                if (secondImage != null) {
                    missingId = 2131296725;
                    ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(root, 2131296725);
                    if (thirdImage != null) {
                        missingId = 2131296726;
                        RepeatImageButton repeatButton = (RepeatImageButton) ViewBindings.findChildViewById(root, 2131296726);
                        if (repeatButton != null) {
                            missingId = 2131296727;
                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(root, 2131296727);
                            if (seekBar != null) {
                                missingId = 2131296728;
                                ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(root, 2131296728);
                                if (fourthImage != null) {
                                    missingId = 2131296729;
                                    TextView secondText = (TextView) ViewBindings.findChildViewById(root, 2131296729);
                                    if (secondText != null) {
                                        // binding is final and assigned only here; every other
                                        // path reaches the throw below.
                                        binding = new ContentBinding(root, firstText, firstImage, secondImage,
                                                thirdImage, repeatButton, seekBar, fourthImage, secondText);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only the remaining-time key changes the flag; other keys are ignored.
     */
    @Override public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (T2.h_2.a(key, getContext().getString(2131820751)))
            showRemainingTime = getPrefs().getBoolean(key, false);
    }

    /**
     * Registered only while attached and removed before the superclass detach runs, so a detached
     * view gets no preference callbacks.
     */
    @Override public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getPrefs().registerOnSharedPreferenceChangeListener(this);
    }

    @Override public final void onDetachedFromWindow() {
        getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        super.onDetachedFromWindow();
    }
}

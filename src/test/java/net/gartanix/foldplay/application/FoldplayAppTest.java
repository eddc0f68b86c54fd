/*
 * Checks the application's start on the instance Robolectric creates for each test. It covers the
 * objects injection puts into its fields, the night mode read from the theme preference, and the
 * headset and Bluetooth receivers the resume switches register. It also covers the move of saved
 * songs into the positions preferences and the flag that follows the process lifecycle. Tests
 * change the default preferences, then call onCreate again or let the app react, and read the
 * result through AppCompatDelegate or Robolectric's records.
 */
package net.gartanix.foldplay.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.di.AppComponent;
import audio.BluetoothReceiver;
import audio.HeadsetReceiver;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.service.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The application start: the injected graph, night mode, the resume receivers and the migration. */
@RunWith(RobolectricTestRunner.class)
public class FoldplayAppTest {
    /**
     * Robolectric has already run onCreate on this instance before each test, so every later
     * onCreate call runs the start a second time.
     */
    private final FoldplayApp app = (FoldplayApp) RuntimeEnvironment.getApplication();

    @Test
    public void startInjectsTheGraphAndTakesNightModeFromThePreference() {
        AppComponent component = (AppComponent) app.generatedComponent();
        // assertSame holds only when the provider returns the very object the app holds, so app
        // and graph share one queue.
        assertSame(component.playbackQueueProvider.get(), app.queue);
        assertSame(PreferenceManager.getDefaultSharedPreferences(app), app.prefs);
        assertNotNull(app.manager);
        assertNotNull(app.bgManager);
        assertNotNull(app.migrationHandler);

        // The theme is read during the start, so each value is committed before onCreate: "1"
        // gives MODE_NIGHT_YES, "0" MODE_NIGHT_NO, "3" MODE_NIGHT_FOLLOW_SYSTEM.
        app.prefs.edit().putString(app.getString(R.string.key_pref_theme), "1").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        app.prefs.edit().putString(app.getString(R.string.key_pref_theme), "0").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        app.prefs.edit().putString(app.getString(R.string.key_pref_theme), "3").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void resumeOnPlugRegistersTheHeadsetReceiverWhichResumesPlayback() {
        // No onCreate follows this commit, so the receiver found next was registered by the app
        // reacting to the change; switching it off removes it again.
        app.prefs.edit().putBoolean("resume_on_plug", true).commit();
        HeadsetReceiver receiver = headsetReceiver();
        assertNotNull(receiver);

        Intent plugged = new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1);
        receiver.onReceive(app, plugged);
        // getNextStartedService takes the intent off Robolectric's queue, so the null after the
        // unplug (state 0) shows it started nothing.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), started.getComponent().getClassName());
        assertEquals("play", started.getAction());
        receiver.onReceive(app, new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0));
        assertEquals(null, Shadows.shadowOf(app).getNextStartedService());

        app.prefs.edit().putBoolean("resume_on_plug", false).commit();
        assertEquals(null, headsetReceiver());
    }

    @Test
    public void aStartWithBothResumeSwitchesStoredOnRegistersBothReceivers() {
        // With the listener removed, committing the switches registers nothing by itself, so any
        // receiver found was registered by onCreate.
        app.prefs.unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) app.preferenceListener.getValue());
        app.prefs.edit().putBoolean("resume_on_plug", true).putBoolean("resume_on_bt", true).commit();
        app.onCreate();
        assertNotNull(headsetReceiver());
        assertTrue(receiverFor("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED") instanceof BluetoothReceiver);
    }

    @Test
    public void migrationMovesSavedSongsAndStampsTheVersion() {
        SharedPreferences positions = app.getSharedPreferences("positions", 0);
        // A stored version of 260 triggers the move: the last_song- key goes to the positions
        // file, the unrelated key stays, and the version becomes 311.
        app.prefs.edit().putInt("app_version_2", 260).putString("last_song-file:///music", "file:///music/a.mp3")
                .putString("keep", "x").commit();
        app.migrationHandler.migrate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(311, app.prefs.getInt("app_version_2", 0));
        assertFalse(app.prefs.contains("last_song-file:///music"));
        assertEquals("file:///music/a.mp3", positions.getString("last_song-file:///music", null));
        assertTrue(app.prefs.contains("keep"));

        positions.edit().clear().commit();
        // With 311 already stored, a second run leaves a new last_song- key in place.
        app.prefs.edit().putString("last_song-b", "y").commit();
        app.migrationHandler.migrate();
        assertTrue("a current version moves nothing", app.prefs.contains("last_song-b"));
    }

    @Test
    public void theProcessLifecycleTellsWhetherTheAppIsInFront() throws Exception {
        // Creating the manifest's providers starts ProcessLifecycleOwner through androidx.startup;
        // without it resumed would not follow the activity.
        net.gartanix.foldplay.start.HostProviders.install(app);
        assertFalse(app.bgManager.resumed);
        org.robolectric.android.controller.ActivityController<android.app.Activity> screen =
                org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        assertTrue(app.bgManager.resumed);
        screen.pause().stop();
        // ProcessLifecycleOwner reports leaving only after a short delay, hence the full second.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(app.bgManager.resumed);
    }

    private HeadsetReceiver headsetReceiver() {
        return (HeadsetReceiver) receiverFor(Intent.ACTION_HEADSET_PLUG);
    }

    /**
     * The first recorded receiver whose filter has the action, or null, which callers use to prove
     * a receiver is gone.
     */
    private BroadcastReceiver receiverFor(String action) {
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.intentFilter.hasAction(action)) {
                return wrapper.broadcastReceiver;
            }
        }
        return null;
    }
}

/*
 * Tests the home-screen widget providers by binding widget ids through the shadow AppWidgetManager
 * and handing update intents straight to a fresh provider instance. Each test then reads back the
 * views the shadow renders. Before each test, one song is put at index 0 of the app's playback
 * queue, so an update without a title still has a song to show. Work on background threads, such
 * as cover art, posts further updates later, so the helpers poll the main looper until the
 * expected view state appears. Each test binds an id with place before it updates that id or reads
 * its view.
 */
package net.gartanix.foldplay.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.util.List;

import app.di.AppComponent;
import app.widget.BaseWidgetProvider;
import app.media.ItemType;
import app.media.MediaItem;
import app.media.PlaybackQueue;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.application.FoldplayApp;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.service.MediaBtnReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widgets, placed through Robolectric's AppWidgetManager, with a queue of one song. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {
    /**
     * Cast to FoldplayApp in the setup, so the test application must be that class.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;

    @Before
    public void queueOneSong() {
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Reaches the queue through the app's generated component; the bare-update test expects
        // the title "Night" to come from this item.
        PlaybackQueue queue = (PlaybackQueue) ((AppComponent) ((FoldplayApp) app).generatedComponent()).playbackQueueProvider.get();
        queue.queue.add(new MediaItem("Night.mp3", Uri.parse("file:///sdcard/Music/Night.mp3"), ItemType.SONG, 0L));
        queue.currentIndex = 0;
    }

    private void place(Class<?> provider, int id) {
        // Only bound ids get a view from getViewFor, so each test calls this before update.
        widgets.bindAppWidgetId(id, new ComponentName(app, provider));
    }

    /**
     * The update PlaybackService.updateWidgets sends (null title: the bare APPWIDGET_UPDATE), handed to the
     * provider as the system hands an explicit broadcast to its receiver (Robolectric 4.18 would also
     * give it to the other three providers, whose filters match the action).
     */
    private void update(Class<? extends BaseWidgetProvider> provider, int id, String title, String artist, boolean playing) {
        Intent intent = new Intent(app, provider).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra("appWidgetIds", new int[]{id});
        // With no title, the extras are left out and the intent is the bare update the provider
        // must fill in itself.
        if (title != null) {
            intent.putExtra("foldplay.widget_title", title).putExtra("foldplay.widget_artist", artist).putExtra("foldplay.is_playing", playing);
        }
        try {
            // Uses a new instance through the no-argument constructor; a reflection failure is
            // rethrown as an AssertionError so the test fails instead of skipping the update.
            provider.getDeclaredConstructor().newInstance().onReceive(app, intent);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Runs what onReceive posted to the main looper, so the views are updated before the
        // caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Background work (cover art, self-refresh) ends in another update; waits for it. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 s in all; each sleep gives background threads time,
        // and each idle runs what they posted.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The cover thread's update re-applies the icon, which leaves the button without one for a moment. */
    private static int icon(View widget) throws InterruptedException {
        ImageView button = widget.findViewById(R.id.widget_play_pause);
        // A one-element array lets the lambda keep the drawable it saw as non-null; calling
        // getDrawable again afterwards could land in the moment the button is empty.
        Drawable[] shown = new Drawable[1];
        await(() -> (shown[0] = button.getDrawable()) != null);
        // Gives the drawable resource the icon was loaded from, which is compared with the
        // R.drawable ids.
        return shadowOf(shown[0]).getCreatedFromResId();
    }

    @Test
    public void serviceUpdateShowsTheSongAndThePlayState() throws InterruptedException {
        place(DarkWidgetProvider.class, 1);
        update(DarkWidgetProvider.class, 1, "Night", "Band", true);
        View widget = widgets.getViewFor(1);
        assertEquals("Night", text(widget, R.id.widget_title));
        assertEquals("Band", text(widget, R.id.widget_artist));
        assertEquals(R.drawable.widget_pause_light, icon(widget));
        // The letter appears only after the cover thread's update; "N" is the first letter of
        // "Night".
        await(() -> widgets.getViewFor(1).findViewById(R.id.widget_art_letter).getVisibility() == View.VISIBLE);
        assertEquals("N", text(widgets.getViewFor(1), R.id.widget_art_letter));

        update(DarkWidgetProvider.class, 1, "Night", "Band", false);
        assertEquals(R.drawable.widget_play_light, icon(widgets.getViewFor(1)));

        // Writes false to the boolean preference keyed by this string resource; commit writes it
        // at once, before the next update reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(2131820758), false).commit();
        place(LightWidgetProvider.class, 2);
        update(LightWidgetProvider.class, 2, "Night", "Band", true);
        // With that preference off, the light widget hides the artist line and uses the dark pause
        // icon.
        assertEquals(View.GONE, widgets.getViewFor(2).findViewById(R.id.widget_artist).getVisibility());
        assertEquals(R.drawable.widget_pause_dark, icon(widgets.getViewFor(2)));
    }

    @Test
    public void bareUpdateReadsTheQueueAndTheSessionAndSendsTheirState() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(2131820758), false).commit();
        place(AlbumWidgetProvider.class, 3);
        update(AlbumWidgetProvider.class, 3, null, null, false);
        // A bare update makes the provider read the queue and the session and broadcast a full
        // update; the wait ends when the title shows.
        await(() -> widgets.getViewFor(3) != null && "Night".equals(text(widgets.getViewFor(3), R.id.widget_title)));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast is that refresh; it carries an empty artist and is_playing false,
        // since nothing is playing.
        Intent refresh = sent.get(sent.size() - 1);
        assertEquals("Night", refresh.getStringExtra("foldplay.widget_title"));
        assertEquals("", refresh.getStringExtra("foldplay.widget_artist"));
        assertEquals(Boolean.FALSE, refresh.getExtras().get("foldplay.is_playing"));
        assertEquals(R.drawable.widget_play_light, icon(widgets.getViewFor(3)));
    }

    /** Waits for the providers' background tasks (cover art) to end, so the views stay put while tapped. */
    private static void awaitTasks() throws InterruptedException {
        // Waits up to 5 s for each cover-art thread, so no late update replaces the views between
        // the taps below.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof concurrent.SupplierThread) {
                thread.join(5000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttonsSendMediaKeysStartPlaybackOrOpenThePlayer() throws InterruptedException {
        place(BlackWidgetProvider.class, 4);
        update(BlackWidgetProvider.class, 4, "Night", "Band", true);
        awaitTasks();
        View widget = widgets.getViewFor(4);
        // Pairs of button id and expected key code; while playing, play/pause sends PAUSE.
        int[][] keys = {{R.id.widget_previous, KeyEvent.KEYCODE_MEDIA_PREVIOUS}, {R.id.widget_next, KeyEvent.KEYCODE_MEDIA_NEXT},
                {R.id.widget_play_pause, KeyEvent.KEYCODE_MEDIA_PAUSE}};
        for (int[] key : keys) {
            widget.findViewById(key[0]).performClick();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            Intent button = sent.get(sent.size() - 1);
            assertEquals(Intent.ACTION_MEDIA_BUTTON, button.getAction());
            assertEquals(MediaBtnReceiver.class.getName(), button.getComponent().getClassName());
            assertEquals(key[1], ((KeyEvent) button.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode());
        }
        for (int id : new int[]{R.id.widget_art_view, R.id.widget_text_area, R.id.widget_open_area}) {
            widget.findViewById(id).performClick();
            // getNextStartedActivity consumes the intent, so each round reads the activity its own
            // tap started.
            Intent player = shadowOf(app).getNextStartedActivity();
            assertEquals(NowPlayingActivity.class.getName(), player.getComponent().getClassName());
            // Masking keeps only CLEAR_TOP, so other flags on the intent do not affect the check.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, player.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        update(BlackWidgetProvider.class, 4, "Night", "Band", false);
        awaitTasks();
        // Clears earlier starts so the next started service is the one this tap began; while
        // paused, play/pause starts a service with action "play" instead of sending a key.
        shadowOf(app).clearStartedServices();
        widgets.getViewFor(4).findViewById(R.id.widget_play_pause).performClick();
        assertEquals("play", shadowOf(app).getNextStartedService().getAction());
    }
}

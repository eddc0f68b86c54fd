/*
 * Sets pref_song_click_action, or leaves it unset, launches, clears started services, then taps
 * list rows. Each test checks the queue's names and currentIndex, the service action sent, and any
 * screen started. With the preference unset, a tap queues the whole folder and starts at the
 * tapped song; the other values tried are play_song, enqueue_song and enqueue_folder. A tapped
 * .m3u file opens the playlist screen instead.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.net.Uri;
import app.media.MediaItem;
import app.media.PlaybackQueue;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 2: a tap on a song acts by the song click preference and reaches the queue and the service; a playlist file opens. */
@RunWith(RobolectricTestRunner.class)
public class SongClickTest {

    /**
     * A null action leaves the preference unset so the default applies. Clearing started services
     * after launch keeps only the intents caused by taps.
     */
    private MainActivity start(String action) throws Exception {
        musicFolder();
        if (action != null) {
            prefs().edit().putString(text(R.string.pref_song_click_action), action).commit();
        }
        MainActivity activity = launch().get();
        shadowOf(app()).clearStartedServices();
        return activity;
    }

    /**
     * Collects the names from the queue's raw list, casting each element to MediaItem.
     */
    private static List<String> queued(PlaybackQueue queue) {
        List<String> names = new ArrayList<>();
        for (Object item : queue.queue) {
            names.add(((MediaItem) item).name);
        }
        return names;
    }

    private static void tap(MainActivity activity, String name) {
        row(activity.binding.content.list, name).performClick();
    }

    @Test
    public void playFolderQueuesTheFolderFromTheTappedSongAndPlays() throws Exception {
        MainActivity activity = start(null);
        PlaybackQueue queue = activity.getQueue();

        tap(activity, "b.mp3");
        // The test waits until the next service action is "play". Tapping b.mp3 gives the queue
        // [a.mp3, b.mp3] with currentIndex 1.
        await(() -> "play".equals(nextServiceAction()));

        assertEquals(Arrays.asList("a.mp3", "b.mp3"), queued(queue));
        assertEquals(1, queue.currentIndex);
        assertEquals(NowPlayingActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void playSongMakesTheSongTheQueue() throws Exception {
        MainActivity activity = start("play_song");

        tap(activity, "b.mp3");

        assertEquals(Arrays.asList("b.mp3"), queued(activity.getQueue()));
        assertEquals("play", nextServiceAction());
    }

    @Test
    public void enqueueSongAppendsAndPlaysOnlyAnEmptyQueue() throws Exception {
        MainActivity activity = start("enqueue_song");

        // The first tap lands on an empty queue and sends "play". The second only appends: no
        // service action follows, and a toast reports one item added.
        tap(activity, "b.mp3");
        assertEquals("play", nextServiceAction());
        tap(activity, "a.mp3");

        assertEquals(Arrays.asList("b.mp3", "a.mp3"), queued(activity.getQueue()));
        assertEquals(null, nextServiceAction());
        assertEquals(activity.getResources().getQuantityString(R.plurals.items_added_to_queue, 1, 1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enqueueFolderAppendsEverySongOfTheFolder() throws Exception {
        MainActivity activity = start("enqueue_folder");

        // Tapping a.mp3 appends both songs of the folder in listing order, then sends "play".
        tap(activity, "a.mp3");

        assertEquals(Arrays.asList("a.mp3", "b.mp3"), queued(activity.getQueue()));
        assertEquals("play", nextServiceAction());
    }

    @Test
    public void aPlaylistFileOpensInThePlaylistScreen() throws Exception {
        // Writes a one-line playlist naming a.mp3 before launch, so the listing includes mix.m3u.
        File list = new File(music(), "mix.m3u");
        music().mkdirs();
        try (FileOutputStream out = new FileOutputStream(list)) {
            out.write("a.mp3\n".getBytes());
        }
        MainActivity activity = start(null);

        tap(activity, "mix.m3u");

        // The playlist opens as ACTION_VIEW on its file URI, with playlist_name set to the file
        // name.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaylistOpenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.fromFile(list), opened.getData());
        assertEquals("mix.m3u", opened.getStringExtra("playlist_name"));
    }
}

/*
 * Starts OpenWithActivity and FileOpenActivity with Robolectric on ACTION_VIEW intents like those
 * another app sends. forwarded() checks that OpenWithActivity finishes at once and returns the
 * activity it started. A playlist type goes on to PlaylistOpenActivity with its uri and
 * playlist_name extra, and an audio type goes to FileOpenActivity. FileOpenActivity is judged by
 * what it leaves behind: the queue, the "play" service action and the now-playing screen, or a
 * toast when the file cannot be read.
 */
package net.gartanix.foldplay.playlists;

import static net.gartanix.foldplay.playlists.PlaylistTesting.app;
import static net.gartanix.foldplay.playlists.PlaylistTesting.nextActivity;
import static net.gartanix.foldplay.playlists.PlaylistTesting.nextService;
import static net.gartanix.foldplay.playlists.PlaylistTesting.paths;
import static net.gartanix.foldplay.playlists.PlaylistTesting.song;
import static net.gartanix.foldplay.testing.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.time.Duration;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;
import net.gartanix.foldplay.playback.FileOpenActivity;
import net.gartanix.foldplay.playback.OpenWithActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Another app's VIEW of a playlist or of an audio file (OpenWithActivity forwards it, FileOpenActivity plays a file). */
@RunWith(RobolectricTestRunner.class)
public class OpenWithActivityTest {
    private static Intent view(Uri uri, String type) {
        // Every view intent carries playlist_name "Trip", so the playlist case can check that the
        // extra is passed on.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).putExtra("playlist_name", "Trip");
    }

    private static Intent forwarded(Intent view) {
        OpenWithActivity activity = Robolectric.buildActivity(OpenWithActivity.class, view.setClass(app(), OpenWithActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        return nextActivity();
    }

    @Test
    public void playlistsGoToPlaylistOpenActivityAndAudioToFileOpenActivity() {
        Uri list = Uri.parse("content://downloads/trip.m3u8");
        Intent playlist = forwarded(view(list, "application/vnd.apple.mpegurl"));
        assertEquals(PlaylistOpenActivity.class.getName(), playlist.getComponent().getClassName());
        assertEquals(list, playlist.getData());
        assertEquals("Trip", playlist.getStringExtra("playlist_name"));

        Intent audio = forwarded(view(Uri.parse("file:///sdcard/Music/a.mp3"), "audio/mpeg"));
        assertEquals(FileOpenActivity.class.getName(), audio.getComponent().getClassName());
        // A bare VIEW without data or type still finishes the activity but starts nothing, so
        // nextActivity() gives null.
        assertNull(forwarded(new Intent(Intent.ACTION_VIEW)));
    }

    @Test
    public void anAudioFileBecomesTheQueueAndPlays() throws Exception {
        File a = song("a.mp3");
        FileOpenActivity activity = Robolectric.buildActivity(FileOpenActivity.class,
                view(Uri.fromFile(a), "audio/mpeg").setClass(app(), FileOpenActivity.class)).setup().get();
        // The queue is read only after the activity has finished, since it finishes once its work
        // is done.
        waitFor(activity::isFinishing);

        assertEquals(paths(a), paths(activity.queue.queue));
        assertEquals("play", nextService().getAction());
        assertEquals(NowPlayingActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void aFileThatCannotBeOpenedEndsInAToast() {
        FileOpenActivity activity = Robolectric.buildActivity(FileOpenActivity.class,
                view(Uri.fromFile(new File("/nowhere/a.mp3")), "audio/mpeg").setClass(app(), FileOpenActivity.class)).setup().get();
        // The file under /nowhere does not exist. After the msg_nothing_to_play toast the activity
        // stays open until 500 ms of main-looper time pass, and the queue stays empty.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(app().getString(R.string.msg_nothing_to_play), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.isFinishing());
        assertTrue(activity.queue.queue.isEmpty());
    }
}

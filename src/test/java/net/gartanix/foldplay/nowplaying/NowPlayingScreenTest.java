/*
 * Checks the screen that is opened from the playback notification. With songs Title i, Artist i
 * and Album i playing, it checks the action-bar title and subtitle and the album-art page's texts
 * and letter. Preferences decide which page the single pane shows, or whether there is one at all.
 * Page menu items switch the page and store the choice, and a sw600dp layout shows the player and
 * the queue side by side. The screen finishes when the queue is cleared, with a toast if it was
 * already empty when it opened.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import app.media.MediaItem;
import app.player.ui.LyricsFragment;
import app.player.ui.PlayerFragment;
import java.util.List;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 1: the screen opened from the session's content intent: pages by preference, title "title (i of n)", artist • album, finish. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingScreenTest {
    private final NowPlayingHarness h = new NowPlayingHarness();
    private List<MediaItem> songs;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        songs = NowPlayingHarness.songs(3);
        prefs = PreferenceManager.getDefaultSharedPreferences(h.app);
    }

    @Test
    public void showsTheSongOnTheAlbumArtPage() throws Exception {
        h.play(songs, 1);
        NowPlayingActivity activity = h.open();
        // Playing index 1 of 3 gives "Title 1 (2 of 3)", a one-based position out of the queue
        // size.
        assertEquals("Title 1 (2 of 3)", String.valueOf(activity.getSupportActionBar().getTitle()));
        assertEquals("Artist 1", String.valueOf(activity.getSupportActionBar().getSubtitle()));
        PlayerFragment page = (PlayerFragment) activity.getSupportFragmentManager().findFragmentByTag("album_art");
        assertNotNull(page);
        assertEquals("Title 1", page.binding.titleText.getText().toString());
        // The page joins artist and album with " • ".
        assertEquals("Artist 1 • Album 1", page.binding.artistText.getText().toString());
        TextView letter = page.getView().findViewById(R.id.title);
        assertEquals(View.VISIBLE, letter.getVisibility());
        // The letter view shows the first character of the title.
        assertEquals("T", letter.getText().toString());
    }

    @Test
    public void pagesFollowThePreferences() throws Exception {
        prefs.edit().putBoolean(h.app.getString(R.string.show_album_art), false).apply();
        h.play(songs, 0);
        h.open();
        assertTrue(h.page() instanceof LyricsFragment);
        // The screen is stopped before the next open, which builds a new activity and replaces
        // h.screen.
        h.screen.pause().stop();

        prefs.edit().putBoolean("show_playlist", true).apply();
        h.open();
        assertTrue(h.page() instanceof PlaylistFragment);
        h.screen.pause().stop();

        prefs.edit().putBoolean(h.app.getString(R.string.show_lyrics), false).apply();
        NowPlayingActivity noPages = h.open();
        // With album art and lyrics off, there is no page container and no fragment, even though
        // show_playlist is still true.
        assertNull(noPages.findViewById(R.id.full_player_view));
        assertTrue(noPages.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void pagesSwitchFromTheirMenus() throws Exception {
        h.play(songs, 0);
        NowPlayingActivity activity = h.open();
        // Each item is picked in turn, and the page that follows must be the class at the same
        // index.
        int[] items = {R.id.hqt_full_visual, R.id.menu_save_as_playlist, R.id.video_playback_option, R.id.action_show_album_art};
        Class<?>[] pages = {PlaylistFragment.class, PlayerFragment.class, LyricsFragment.class, PlayerFragment.class};
        for (int i = 0; i < 4; i++) {
            activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new org.robolectric.fakes.RoboMenuItem(items[i]));
            h.idle();
            assertTrue(pages[i].isInstance(h.page()));
        }
        // Switching away from the lyrics page stores show_lyrics as false.
        assertTrue(prefs.contains("show_lyrics") && !prefs.getBoolean("show_lyrics", true));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletsShowThePageBesideTheQueue() throws Exception {
        h.play(songs, 0);
        NowPlayingActivity activity = h.open();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.player_view) instanceof PlayerFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.playlist_view) instanceof PlaylistFragment);
    }

    @Test
    public void finishesWhenThePlaybackStops() throws Exception {
        h.play(songs, 0);
        NowPlayingActivity activity = h.open();
        // Clearing the queue through the service ends the screen.
        h.command("clear_queue");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesWithAToastWhenTheQueueIsEmpty() throws Exception {
        h.play(songs, 0);
        // The queue is emptied directly, not through the service, and the notification is still
        // used to open the screen.
        h.queue().clear();
        NowPlayingActivity activity = h.open();
        // 600 ms of fake clock pass before the check, so the check comes after the screen's
        // delayed finish.
        h.advance(600);
        assertTrue(activity.isFinishing());
        assertEquals(h.app.getString(R.string.msg_nothing_to_play), ShadowToast.getTextOfLatestToast());
    }
}

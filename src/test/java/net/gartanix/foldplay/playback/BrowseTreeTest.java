/*
 * Connects a MediaBrowserCompat to the playback service and walks its tree. It checks the root id,
 * the root's single browsable "playlists" node, and that node's playable children built from the
 * saved playlists preferences. Each level is read by children(), which subscribes, runs the
 * loopers so the service answers, and then unsubscribes.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.List;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.service.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the browse tree a MediaBrowserCompat (Android Auto, the app's screens) sees: Foldplay → playlists → each playlist. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTreeTest {
    private final PlaybackHarness h = new PlaybackHarness();

    @Test
    public void rootPlaylistsAndTheSavedOnes() {
        // Keys are playlist names and values are their files. commit() writes synchronously, so
        // the service sees both entries when it is created below.
        h.app.getSharedPreferences("playlists", Context.MODE_PRIVATE).edit()
                .putString("Road", "road.m3u8")
                .putString("net.gartanix.foldplay.playlist.RecentPlaylist", "recent.m3u8")
                .commit();
        h.create();
        ComponentName component = new ComponentName(h.app, PlaybackService.class);
        MediaBrowserCompat browser = new MediaBrowserCompat(h.app, component, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        h.idle();
        assertTrue(browser.isConnected());
        assertEquals("Foldplay", browser.getRoot());

        // The root holds a single node, the browsable "playlists" node.
        List<MediaBrowserCompat.MediaItem> root = children(browser, "Foldplay");
        assertEquals(1, root.size());
        assertEquals("playlists", root.get(0).getMediaId());
        assertTrue(root.get(0).isBrowsable());

        List<String> titles = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : children(browser, "playlists")) {
            assertTrue(item.isPlayable());
            titles.add(item.getMediaId() + "=" + item.getDescription().getTitle());
        }
        assertTrue(titles.contains("playlists/Road=Road"));
        // Road keeps its key as its title, but the recent playlist's title comes from the app's
        // string resource, not from its key.
        assertTrue(titles.contains("playlists/net.gartanix.foldplay.playlist.RecentPlaylist=" + h.app.getString(R.string.recent_songs)));
        // Only the two saved playlists, nothing else.
        assertEquals(2, titles.size());
    }

    private List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parentId) {
        List<MediaBrowserCompat.MediaItem> result = new ArrayList<>();
        // The callback collects into the list, which is filled only after idle() runs the work the
        // subscription posted.
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parent, List<MediaBrowserCompat.MediaItem> children) {
                result.addAll(children);
            }
        });
        h.idle();
        // Each call subscribes, takes one delivery and drops the subscription again.
        browser.unsubscribe(parentId);
        return result;
    }
}

/*
 * Opens the song-info sheet from the now-playing menu for one tagged song and checks the values it
 * shows. It waits until the sheet has filled in before reading any field.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import android.view.View;
import app.media.MediaItem;
import app.player.ui.MediaInfoFragment;
import databinding.MediaInfoBinding;
import java.io.File;
import java.util.Arrays;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import org.jaudiotagger.tag.FieldKey;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the song-info sheet of the menu's "song info": the song's tags and file values; rows without a value are hidden. */
@RunWith(RobolectricTestRunner.class)
public class SongInfoTest {
    private final NowPlayingHarness h = new NowPlayingHarness();

    @Test
    public void showsTheCurrentSongsValues() throws Exception {
        MediaItem song = NowPlayingHarness.song("tune.mp3", "Tune", "Band", "Record");
        // The comment tag is written to the song before it is queued, so the sheet reads it along
        // with title, artist and album.
        NowPlayingHarness.tag(song, FieldKey.COMMENT, "Live take");
        h.play(Arrays.asList(song), 0);
        NowPlayingActivity activity = h.open();
        h.menu(R.id.song_info);
        // Found under the tag the menu action uses when it shows the sheet.
        MediaInfoFragment sheet = (MediaInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("SongInfoDialog");
        assertNotNull(sheet);
        assertEquals(song.uri.toString(), sheet.filePath);
        MediaInfoBinding info = sheet.binding;
        // The values fill in after the sheet opens. The wait ends once the scroll area is visible
        // and the length has text.
        h.waitFor(() -> info.scrollInfo.getVisibility() == View.VISIBLE && info.txtLength.getText().length() > 0);

        assertEquals("Tune", info.txtTitle.getText().toString());
        assertEquals("Band", info.trArtist.getText().toString());
        assertEquals("Record", info.txtAlbum.getText().toString());
        assertEquals(song.uri.toString(), info.txtSource.getText().toString());
        assertEquals("3:00", info.txtLength.getText().toString());
        // The expected size comes from the same formatting helper applied to the file's byte
        // length, so the check does not depend on the size format.
        assertEquals(util.SizesKt.formatSize(new File(song.uri.getPath()).length()), text(info, R.id.text_size));
        assertEquals("Live take", text(info, R.id.text_comment));
        // The song has no genre, bitrate or lyrics, so these rows are hidden rather than shown
        // empty.
        assertEquals(View.GONE, info.rootView.findViewById(R.id.tag_row_genre).getVisibility());
        assertEquals(View.GONE, info.trBitrate.getVisibility());
        assertEquals(View.GONE, info.rootView.findViewById(R.id.tag_row_lyrics).getVisibility());
        assertEquals(View.GONE, info.loading.getVisibility());
    }

    /**
     * For rows reached by view id rather than through the binding's fields.
     */
    private static String text(MediaInfoBinding info, int id) {
        return ((android.widget.TextView) info.rootView.findViewById(id)).getText().toString();
    }
}

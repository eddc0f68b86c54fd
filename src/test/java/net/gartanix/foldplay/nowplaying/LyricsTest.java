/*
 * Checks which text the lyrics page shows for one song: a lyrics tag comes before an .lrc file
 * beside the song, and the .lrc file comes before the comment tag. Each test writes the tags or
 * the .lrc file first, then lyricsShown plays the song, opens the screen from the notification and
 * reads the body once it is visible. Timestamps and surrounding spaces are dropped from .lrc
 * lines, and this also works beside a WAV file. When the audio permission is missing, the screen
 * asks for it and loads the lyrics after the grant.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import app.media.MediaItem;
import app.player.ui.LyricsFragment;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import org.jaudiotagger.tag.FieldKey;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 4: the lyrics page: the embedded lyrics, else the .lrc file beside the song (timestamps stripped), else the comment. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTest {
    /**
     * JUnit 4 builds a new instance for each test, so each test gets its own harness and song.
     */
    private final NowPlayingHarness h = new NowPlayingHarness();
    private MediaItem song;

    @Before
    public void setUp() throws Exception {
        // The song lives at Music/tune.mp3, so lrc() writes to Music/tune.lrc.
        song = NowPlayingHarness.song("tune.mp3", "Tune", "Band", "Record");
        // The lyrics page only exists under the tag "lyrics" if this preference is set before the
        // screen opens.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("show_lyrics", true).apply();
    }

    private String lyricsShown() throws Exception {
        // Granting the permission before the screen opens lets the page read the file at once,
        // without a permission request.
        shadowOf(h.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        h.play(Arrays.asList(song), 0);
        NowPlayingActivity activity = h.open();
        LyricsFragment page = (LyricsFragment) activity.getSupportFragmentManager().findFragmentByTag("lyrics");
        assertNotNull(page);
        TextView lyrics = page.getView().findViewById(R.id.lyrics_body);
        // The body is filled off the main thread, so waitFor keeps the loopers running for up to
        // 10 s until the body is visible. The title check then confirms that the page shows the
        // song that is playing.
        h.waitFor(() -> lyrics.getVisibility() == View.VISIBLE);
        assertEquals("Tune", ((TextView) page.getView().findViewById(R.id.fb_title)).getText().toString());
        return lyrics.getText().toString();
    }

    private void lrc(String text) throws Exception {
        // Only ".mp3" is replaced, so this helper fits MP3 songs only; the WAV test writes its
        // .lrc file by hand.
        java.nio.file.Files.write(new File(song.uri.getPath().replace(".mp3", ".lrc")).toPath(), text.getBytes());
    }

    @Test
    public void embeddedLyricsComeFirst() throws Exception {
        NowPlayingHarness.tag(song, FieldKey.LYRICS, "Words in the tag");
        NowPlayingHarness.tag(song, FieldKey.COMMENT, "A comment");
        // The .lrc file and the comment are both present here, so this proves the lyrics tag wins
        // over both.
        lrc("[00:01.00]Words in the file");
        assertEquals("Words in the tag", lyricsShown());
    }

    @Test
    public void thenTheLrcFileWithoutItsTimestamps() throws Exception {
        NowPlayingHarness.tag(song, FieldKey.COMMENT, "A comment");
        // The second line has spaces around it and a trailing newline. The expected "First
        // line\nSecond line" shows that timestamps, surrounding spaces and the empty last line are
        // all dropped, and the comment is ignored.
        lrc("[00:01.00]First line\n[00:05.50] Second line \n");
        assertEquals("First line\nSecond line", lyricsShown());
    }

    @Test
    public void theLrcFileBesideATaggedWavFile() throws Exception {
        song = NowPlayingHarness.song("morning.wav", "Tune", "Band", "Record");
        // The buffer is 868 bytes: a 44-byte header, 800 data bytes and a 24-byte LIST chunk. The
        // RIFF size is 860, which is 868 minus the 8 bytes of "RIFF" and the size field. The
        // format is PCM, mono, 8000 Hz, 16000 bytes per second, block align 2, 16 bits.
        ByteBuffer wav = ByteBuffer.allocate(868).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(860).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000)
                .putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(800).position(844);
        // The LIST size of 16 counts "INFO" (4), "INAM" (4), the sub-size field (4) and "Tune"
        // (4). The chunk starts at 844 because position(844) skips the 800 data bytes, which stay
        // zero.
        wav.put("LIST".getBytes()).putInt(16).put("INFOINAM".getBytes()).putInt(4).put("Tune".getBytes());
        // This replaces the MP3 frames that song() wrote under the .wav name with this real WAV
        // file.
        java.nio.file.Files.write(new File(song.uri.getPath()).toPath(), wav.array());
        java.nio.file.Files.write(new File(song.uri.getPath().replace(".wav", ".lrc")).toPath(), "[00:01.00]Morning line".getBytes());
        assertEquals("Morning line", lyricsShown());
    }

    @Test
    public void thenTheComment() throws Exception {
        // With no lyrics tag and no .lrc file, only the comment is left to show.
        NowPlayingHarness.tag(song, FieldKey.COMMENT, "A comment");
        assertEquals("A comment", lyricsShown());
    }

    @Test
    public void asksForTheAudioPermissionAndReloadsOnceGranted() throws Exception {
        NowPlayingHarness.tag(song, FieldKey.LYRICS, "Words in the tag");
        h.play(Arrays.asList(song), 0);
        NowPlayingActivity activity = h.open();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions[0]);
        LyricsFragment page = (LyricsFragment) activity.getSupportFragmentManager().findFragmentByTag("lyrics");
        shadowOf(h.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // The recorded request is answered by hand with its own request code and a granted result,
        // as the system would deliver it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        TextView lyrics = page.getView().findViewById(R.id.lyrics_body);
        // The wait also needs non-empty text, so a body that is visible but still empty does not
        // end it.
        h.waitFor(() -> lyrics.getVisibility() == View.VISIBLE && lyrics.getText().length() > 0);
        assertEquals("Words in the tag", lyrics.getText().toString());
    }
}

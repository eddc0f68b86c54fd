/*
 * Coroutine body that writes a playlist as an M3U8 file of one URI per line, then records its file
 * name under the playlist name in the manager's prefs. PlaylistManager.savePlaylist runs it on the
 * IO dispatcher; j copies the captured fields onto a new continuation and i runs that copy's l.
 */
package playlist.chooser;

import app.media.MediaItem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.jvm.functions.Function2;

public final class PlaylistWriter extends L2.j_2 implements Function2<Object, Object, Object> {
    public final boolean append;
    public final List items;
    public final PlaylistManager manager;
    public final String name;

    public PlaylistWriter(PlaylistManager playlistManager, String name, boolean append, List list, J2.d_2 continuation) {
        super(continuation);
        this.manager = playlistManager;
        this.name = name;
        this.append = append;
        this.items = list;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        c3.t_2 coroutineScope = (c3.t_2) scope;
        return ((PlaylistWriter) j((J2.d_2) continuation, coroutineScope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object value) {
        return new PlaylistWriter(this.manager, this.name, this.append, this.items, continuation);
    }

    @Override
    public final Object l(Object result) {
        try {
            kotlin.ResultKt.throwOnFailure(result);
            PlaylistManager playlistManager = this.manager;
            String playlistName = this.name;
            String string = playlistManager.prefs.getString(playlistName, "");
            // A playlist with no stored file name gets a new one: a US-locale timestamp, a hyphen,
            // a random number from 0 to 999 and ".m3u8", for example a 14-digit timestamp followed
            // by "-42.m3u8".
            if (string == null || text.StringSplitUtils.isBlank(string)) {
                string = new SimpleDateFormat("yyyyMMddHHmmss-", Locale.US).format(Calendar.getInstance().getTime()) + new Random().nextInt(1000) + ".m3u8";
            }
            File externalFilesDir = playlistManager.context.getExternalFilesDir("playlists");
            File file = new File(playlistManager.context.getFilesDir(), "playlists");
            if (externalFilesDir != null) {
                externalFilesDir.mkdirs();
            }
            File target;
            // The external directory is used whenever it is available, else the internal
            // "playlists" directory, matching the order getPlaylistFile searches.
            if (externalFilesDir != null) {
                target = new File(externalFilesDir, string);
            } else {
                file.mkdirs();
                target = new File(file, string);
            }
            // The #EXTM3U header is written when overwriting, or when appending to an empty or not
            // yet existing file, since length() is 0 for both.
            boolean writeHeader = !this.append || target.length() == 0;
            PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(target, this.append)));
            if (writeHeader) {
                printWriter.println("#EXTM3U");
            }
            for (MediaItem mediaItem : (List<MediaItem>) this.items) {
                printWriter.println(mediaItem.uri.toString());
            }
            printWriter.close();
            // PrintWriter does not throw on write errors, so checkError after close is what turns
            // a failed write into an IOException; the prefs are then left unchanged.
            if (printWriter.checkError()) {
                throw new IOException("Failed to write playlist file " + target);
            }
            playlistManager.prefs.edit().putString(playlistName, string).apply();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

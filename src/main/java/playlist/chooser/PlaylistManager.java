/*
 * Stores playlists as M3U8 files whose file names are kept in a SharedPreferences map keyed by
 * playlist name. savePlaylist hands writing to PlaylistWriter on the IO dispatcher.
 * getPlaylistFile, getPlaylistUri and loadPlaylist resolve a name through the prefs to a file,
 * looking first in the external "playlists" directory and then in the internal one.
 * getPlaylistNames lists the keys for display, and renamePlaylist moves a mapping without touching
 * the file.
 */
package playlist.chooser;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.compat.CompatUtils;
import app.media.MediaItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlaylistManager {
    public final Context context;
    /**
     * Maps playlist name to the stored file name; every lookup in this class goes through it.
     */
    public final SharedPreferences prefs;

    public PlaylistManager(Context ctx, SharedPreferences pref) {
        T2.h_2.f("ctx", ctx);
        T2.h_2.f("pref", pref);
        this.context = ctx;
        this.prefs = pref;
    }

    public final Object savePlaylist(String name, List list, boolean append, J2.d_2 continuation) {
        Object outcome = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new PlaylistWriter(this, name, append, list, null), continuation);
        // withContext returns the suspension marker when the write has not finished; it is passed
        // straight back so the caller suspends, and Unit is returned only when the write completed
        // without suspending.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final List getPlaylistNames() {
        Iterable keys = this.prefs.getAll().keySet();
        Collection filtered = new ArrayList<>();
        for (Object key : keys) {
            // Keys that T2.h_2.a matches against the recent-playlist key are left out of the list.
            if (!T2.h_2.a((String) key, "net.gartanix.foldplay.playlist.RecentPlaylist")) {
                filtered.add(key);
            }
        }
        Collection names = kotlin.collections.CollectionsKt.toList(filtered);
        List list;
        // Zero or one name needs no sort. Otherwise String's natural order applies, which is
        // case-sensitive: "Zed" sorts before "abc".
        if (names.size() <= 1) {
            list = kotlin.collections.CollectionsKt.toList(names);
        } else {
            Object[] array = names.toArray(new Comparable[0]);
            Comparable[] comparables = (Comparable[]) array;
            T2.h_2.f("<this>", comparables);
            if (comparables.length > 1) {
                Arrays.sort(comparables);
            }
            list = ArraysKt.asList(array);
        }
        return list;
    }

    public final File getPlaylistFile(String name) {
        String string = this.prefs.getString(name, (String) null);
        // A missing or blank stored file name means no file. The lookup creates the external
        // directory and, when the file is not there, the internal one, returning null if neither
        // holds it.
        if (string == null || text.StringSplitUtils.isBlank(string)) {
            return null;
        }
        File externalFilesDir = this.context.getExternalFilesDir("playlists");
        if (externalFilesDir != null) {
            externalFilesDir.mkdirs();
        }
        File file = new File(externalFilesDir, string);
        if (file.isFile()) {
            return file;
        }
        File file2 = new File(this.context.getFilesDir(), "playlists");
        file2.mkdirs();
        File file3 = new File(file2, string);
        return file3.isFile() ? file3 : null;
    }

    public final Uri getPlaylistUri(String name) {
        T2.h_2.f("name", name);
        // Unlike getPlaylistFile, only a missing stored name returns early; the same
        // external-then-internal search follows, and a found file is exposed as a FileProvider
        // content URI under the package's ".fileprovider" authority.
        String string = this.prefs.getString(name, (String) null);
        if (string == null) {
            return null;
        }
        File externalFilesDir = this.context.getExternalFilesDir("playlists");
        if (externalFilesDir != null) {
            externalFilesDir.mkdirs();
        }
        File file = new File(externalFilesDir, string);
        if (!file.isFile()) {
            File file2 = new File(this.context.getFilesDir(), "playlists");
            file2.mkdirs();
            file = new File(file2, string);
        }
        if (file.isFile()) {
            return FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", file);
        }
        return null;
    }

    public final void renamePlaylist(String oldName, String newName) {
        T2.h_2.f("oldName", oldName);
        T2.h_2.f("newName", newName);
        // Moves the stored file name from oldName to newName in one edit; the file on disk keeps
        // its name.
        this.prefs.edit().putString(newName, this.prefs.getString(oldName, (String) null)).remove(oldName).apply();
    }

    public final ArrayList loadPlaylist(String name, boolean onlyExisting) {
        try {
            T2.h_2.f("name", name);
            ArrayList arrayList = new ArrayList();
            File playlistFile = getPlaylistFile(name);
            // No mapping or no file gives an empty list rather than an error.
            if (playlistFile == null || !playlistFile.exists() || !playlistFile.isFile()) {
                return arrayList;
            }
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(playlistFile), kotlin.text.Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                Iterator iterator = ((kotlin.sequences.Sequence) r1.a_2.L(bufferedReader)).iterator();
                while (iterator.hasNext()) {
                    String line = (String) iterator.next();
                    // Lines for which startsWithChar finds '#', such as the #EXTM3U header
                    // PlaylistWriter writes, are skipped; each other line is parsed as a Uri.
                    if (!text.StringSplitUtils.startsWithChar(line, '#')) {
                        Uri parse = Uri.parse(line);
                        if (parse != null) {
                            // With onlyExisting, an entry is kept only if it maps to a local path
                            // that exists; a null path or any exception while mapping counts as
                            // missing. Entries that resolve to null are dropped in both modes.
                            if (onlyExisting) {
                                T2.h_2.f("context", this.context);
                                boolean exists;
                                try {
                                    String pathFromUri = CompatUtils.getPathFromUri(this.context, parse);
                                    if (pathFromUri != null) {
                                        exists = new File(pathFromUri).exists();
                                    } else {
                                        exists = false;
                                    }
                                } catch (Exception e) {
                                    exists = false;
                                }
                                if (exists) {
                                    MediaItem resolveFromUri = CompatUtils.resolveFromUri(parse, this.context, false);
                                    if (resolveFromUri != null) {
                                        arrayList.add(resolveFromUri);
                                    }
                                }
                            } else {
                                MediaItem resolveFromUri2 = CompatUtils.resolveFromUri(parse, this.context, false);
                                if (resolveFromUri2 != null) {
                                    arrayList.add(resolveFromUri2);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // The reader is closed on this failure path as well as on the normal path below.
                kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
            return arrayList;
        } catch (Throwable thrown) {
            // Any failure, including IO errors, propagates unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Helpers the playlist tests import statically. They reach the Robolectric application and its
 * Hilt component, fetch the PlaylistManager from that component, create song and playlist files
 * under the emulated external Music folder, turn files into MediaItems, and reduce lists to path
 * strings for comparison. save runs the suspending savePlaylist to completion on the calling
 * thread, so the caller sees the written file as soon as it returns. nextActivity and nextService
 * each remove the next started intent, so every call consumes one.
 */
package net.gartanix.foldplay.playlists;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.compat.CompatUtils;
import app.di.AppComponent;
import app.media.MediaItem;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import playlist.chooser.PlaylistManager;
import playlist.chooser.PlaylistSaving;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Shared pieces of the playlist tests: songs on the emulated storage, the app's PlaylistManager (waiting for work: testing.Waiting). */
final class PlaylistTesting {
    /**
     * This is the stored name of the recent playlist, which getPlaylistNames is expected to leave
     * out.
     */
    static final String RECENT = "net.gartanix.foldplay.playlist.RecentPlaylist";

    private PlaylistTesting() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static AppComponent component() {
        // The Hilt-generated application is cast to its component manager to reach the component,
        // which exposes playlistManagerProvider.
        return (AppComponent) ((dagger.hilt.internal.GeneratedComponentManager<?>) app()).generatedComponent();
    }

    static PlaylistManager manager() {
        return (PlaylistManager) component().playlistManagerProvider.get();
    }

    static File music() {
        return new File(Environment.getExternalStorageDirectory(), "Music");
    }

    static File song(String name) throws IOException {
        File file = new File(music(), name);
        // Parent folders are made first, so nested names such as Live/b.mp3 or Trip/a.mp3 work.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Three bytes are written so that the file exists with some content.
            out.write(new byte[]{1, 2, 3});
        }
        // Known to Robolectric's MediaPlayer, so that the service (the host runs it) plays the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(file).toString()), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        return file;
    }

    static File text(File file, String content, Charset charset) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is encoded with the given charset, so a test picks between UTF-8 and
            // ISO-8859-1 bytes on disk.
            out.write(content.getBytes(charset));
        }
        return file;
    }

    static MediaItem item(File file) {
        return CompatUtils.resolveFromUri(Uri.fromFile(file), app(), false);
    }

    static List<MediaItem> items(File... files) {
        List<MediaItem> list = new ArrayList<>();
        for (File file : files) {
            list.add(item(file));
        }
        return list;
    }

    /** The files behind a list of items, to compare lists by what they play. */
    static List<String> paths(List<?> items) {
        List<String> paths = new ArrayList<>();
        for (Object item : items) {
            // Every element is cast, so a list holding anything other than MediaItems throws
            // ClassCastException.
            paths.add(((MediaItem) item).uri.getPath());
        }
        return paths;
    }

    static List<String> paths(File... files) {
        List<String> paths = new ArrayList<>();
        for (File file : Arrays.asList(files)) {
            // These are File.getPath strings, the form the item-list overload is compared against.
            paths.add(file.getPath());
        }
        return paths;
    }

    /** PlaylistManager.savePlaylist as the Kotlin callers run it. */
    static void save(String name, List<MediaItem> items, boolean append) throws InterruptedException {
        PlaylistManager manager = manager();
        // runBlocking with an empty context blocks this thread until savePlaylist returns. The
        // lambda passes its continuation as the last argument, which is how Java calls a
        // suspending function.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> PlaylistSaving.savePlaylist(manager, name, items, append, continuation));
    }

    static Intent nextActivity() {
        // getNextStartedActivity removes the intent it returns, so two calls report two different
        // starts.
        return shadowOf(app()).getNextStartedActivity();
    }

    static Intent nextService() {
        return shadowOf(app()).getNextStartedService();
    }
}

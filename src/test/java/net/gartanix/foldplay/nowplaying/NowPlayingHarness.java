package net.gartanix.foldplay.nowplaying;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.y_2;

import org.robolectric.RuntimeEnvironment;

import app.media.ItemType;
import app.media.MediaItem;
import app.media.PlaybackQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.gartanix.foldplay.application.FoldplayApp;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.service.PlaybackService;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Songs in the emulated storage (small MP3 files with tags), the app's queue, PlaybackService created and bound the way the
 * system binds a media browser service, and the now-playing screen opened through the session's content intent.
 */
final class NowPlayingHarness {
    static final int SONG_MS = 180_000;

    final FoldplayApp app = (FoldplayApp) RuntimeEnvironment.getApplication();
    PlaybackService service;
    ActivityController<NowPlayingActivity> screen;

    /** An MP3 file (40 silent frames) in Music/, tagged and known to Robolectric's MediaPlayer and MediaMetadataRetriever. */
    static MediaItem song(String name, String title, String artist, String album) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xC4;
            for (int i = 0; i < 40; i++) {
                out.write(frame);
            }
        }
        Uri uri = Uri.fromFile(file);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.toString()), new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(SONG_MS));
        if (title != null) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_TITLE, title);
        }
        if (artist != null) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
        }
        if (album != null) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
        }
        return new MediaItem(name, uri, ItemType.SONG, file.lastModified());
    }

    /** Writes a tag field into the song's file (jaudiotagger). */
    static void tag(MediaItem song, FieldKey key, String value) throws Exception {
        AudioFile file = AudioFileIO.read(new File(song.uri.getPath()));
        Tag tag = file.getTagOrCreateAndSetDefault();
        tag.setField(key, value);
        file.commit();
    }

    static List<MediaItem> songs(int count) throws IOException {
        List<MediaItem> songs = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            songs.add(song("song" + i + ".mp3", "Title " + i, "Artist " + i, "Album " + i));
        }
        return songs;
    }

    PlaybackQueue queue() {
        return app.queue;
    }

    /** Loads the queue (after the app's start-up restore), creates and binds the service and plays the song at [index]. */
    void play(List<MediaItem> songs, int index) throws Exception {
        queue().executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        queue().setQueue(new ArrayList<>(songs), index);
        Intent bind = new Intent("android.media.browse.MediaBrowserService").setPackage(app.getPackageName());
        service = Robolectric.buildService(PlaybackService.class, bind).create().get();
        ShadowTransportControls.service = service;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class), service.onBind(bind));
        service.onStartCommand(PlaybackService.createIntent(app, "play", false), 0, 1);
        idle();
    }

    /** Opens the now-playing screen with the playback notification's content intent, as a tap on the notification does. */
    NowPlayingActivity open() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent content = shadowOf(notifications).getNotification(335).contentIntent;
        Intent intent = shadowOf(content).getSavedIntent();
        screen = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup();
        idle();
        relayMetadata();
        return screen.get();
    }

    /**
     * Robolectric has no media session service: a framework MediaController never sees the session's metadata. This hands the
     * service session's current metadata to the screen's controller, as the system does.
     */
    void relayMetadata() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(screen.get());
        if (controller == null) {
            return;
        }
        MediaMetadataCompat metadata;
        try {
            Object impl = field(MediaSessionCompat.class, ((y_2) service.session.h).session, "mImpl");
            metadata = (MediaMetadataCompat) field(impl.getClass(), impl, "mMetadata");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        if (metadata != null) {
            ShadowMediaController shadow = shadowOf((MediaController) controller.getMediaController());
            shadow.setMetadata((MediaMetadata) metadata.getMediaMetadata());
            shadow.executeOnMetadataChanged((MediaMetadata) metadata.getMediaMetadata());
            idle();
        }
    }

    private static Object field(Class<?> type, Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException next) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Picks an item of the screen's options menu, as a tap on it does. */
    void menu(int itemId) {
        android.view.Menu menu = shadowOf(screen.get()).getOptionsMenu();
        android.view.MenuItem item = menu.findItem(itemId);
        if (item == null) {
            throw new AssertionError("no such menu item");
        }
        screen.get().onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    /** Sends the service an action, as the screen's helpers do. */
    void command(String action) {
        service.onStartCommand(PlaybackService.createIntent(app, action, false), 0, 1);
        idle();
        if (screen != null) {
            relayMetadata();
        }
    }

    /** Runs what is posted to the service's threads and the main thread until all are idle. */
    void idle() {
        for (int round = 0; round < 30; round++) {
            boolean busy = false;
            // The service actions the screen sends with startService reach the service as the system delivers them.
            for (Intent started = shadowOf(app).getNextStartedService(); started != null && service != null;
                    started = shadowOf(app).getNextStartedService()) {
                if (PlaybackService.class.getName().equals(started.getComponent().getClassName())) {
                    service.onStartCommand(started, 0, 1);
                    busy = true;
                }
            }
            if (service != null) {
                for (Looper looper : new Looper[] {service.getPlaybackThread().getLooper(), service.getNextPlayerThread().getLooper()}) {
                    if (!shadowOf(looper).isIdle()) {
                        busy = true;
                        shadowOf(looper).idle();
                    }
                }
            }
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                busy = true;
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (!busy) {
                return;
            }
        }
    }

    /** Waits (real time, up to 10 s) for work on background threads, running the main thread meanwhile. */
    void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** Lets [ms] of the fake clock pass and runs what falls due. */
    void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        idle();
    }
}

package net.gartanix.foldplay.nowplaying;

import static org.robolectric.Shadows.shadowOf;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.media.ItemType;
import app.media.MediaItem;
import app.media.PlaybackQueue;
import d0.ActionIntents;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import net.gartanix.foldplay.application.FoldplayApp;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.start.HostServices;
import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Songs (small MP3 files) in storage, the app's queue, PlaybackService bound as the system binds it, the screen opened from the notification. */
final class NowPlayingHarness {
    static final int SONG_MS = 180_000;

    final FoldplayApp app = (FoldplayApp) RuntimeEnvironment.getApplication();
    PlaybackService service;
    ActivityController<NowPlayingActivity> screen;

    /** 40 silent MP3 frames in Music/[name], known to Robolectric's MediaPlayer and MediaMetadataRetriever (null tags left out). */
    static MediaItem song(String name, String title, String artist, String album) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Music/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] frame = java.util.Arrays.copyOf(new byte[] {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4}, 417);
            for (int i = 0; i < 40; i++) {
                out.write(frame);
            }
        }
        Uri uri = Uri.fromFile(file);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.toString()), new ShadowMediaPlayer.MediaInfo(SONG_MS, 0));
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        String[] values = {String.valueOf(SONG_MS), title, artist, album};
        int[] keys = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_TITLE,
            MediaMetadataRetriever.METADATA_KEY_ARTIST, MediaMetadataRetriever.METADATA_KEY_ALBUM};
        for (int i = 0; i < keys.length; i++) {
            if (values[i] != null) {
                ShadowMediaMetadataRetriever.addMetadata(source, keys[i], values[i]);
            }
        }
        return new MediaItem(name, uri, ItemType.SONG, file.lastModified());
    }

    static List<MediaItem> songs(int count) throws IOException {
        List<MediaItem> songs = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            songs.add(song("song" + i + ".mp3", "Title " + i, "Artist " + i, "Album " + i));
        }
        return songs;
    }

    /** Writes a tag field into the song's file. */
    static void tag(MediaItem song, FieldKey key, String value) throws Exception {
        AudioFile file = AudioFileIO.read(new File(song.uri.getPath()));
        file.getTagOrCreateAndSetDefault().setField(key, value);
        file.commit();
    }

    PlaybackQueue queue() {
        return app.queue;
    }

    /** Loads the queue (after the app's start-up restore) and plays the song at [index]: the host starts the service. */
    void play(List<MediaItem> songs, int index) throws Exception {
        queue().executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        queue().setQueue(new ArrayList<>(songs), index);
        command("play");
    }

    /** Opens the screen with the playback notification's content intent, as a tap on the notification does. */
    NowPlayingActivity open() {
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = shadowOf(shadowOf(notifications).getNotification(335).contentIntent).getSavedIntent();
        screen = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup();
        idle();
        return screen.get();
    }

    /** The text of a TextView of the screen. */
    String text(int id) {
        return ((android.widget.TextView) screen.get().findViewById(id)).getText().toString();
    }

    /** The page shown (single-pane layout). */
    androidx.fragment.app.Fragment page() {
        return screen.get().getSupportFragmentManager().findFragmentById(net.gartanix.foldplay.R.id.full_player_view);
    }

    /** Picks an item of the screen's options menu, as a tap on it does. */
    void menu(int itemId) {
        android.view.MenuItem item = shadowOf(screen.get()).getOptionsMenu().findItem(itemId);
        screen.get().onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    /** Sends the service an action, as ActionIntents.sendAction does. */
    void command(String action) {
        ActionIntents.sendAction(app, action);
        shadowOf(Looper.getMainLooper()).idle();
        service = HostServices.running(PlaybackService.class);
        idle();
    }

    /** Runs the service's threads (while the host runs it: a stopped, unbound service is destroyed) and the main thread until idle. */
    void idle() {
        for (int round = 0; round < 30; round++) {
            boolean busy = false;
            PlaybackService running = HostServices.running(PlaybackService.class);
            for (Looper looper : running == null ? new Looper[] {Looper.getMainLooper()} : new Looper[] {running.getPlaybackThread().getLooper(),
                    running.getNextPlayerThread().getLooper(), Looper.getMainLooper()}) {
                if (!shadowOf(looper).isIdle()) {
                    busy = true;
                    shadowOf(looper).idle();
                }
            }
            if (!busy) {
                return;
            }
        }
    }

    /** Waits (real time, up to 10 s) for work of background threads, running the other threads meanwhile. */
    void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    /** Records the actions of the local broadcasts given. */
    List<String> broadcasts(String... actions) {
        List<String> seen = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                seen.add(intent.getAction());
            }
        }, filter);
        return seen;
    }

    /** Lays out a 1080x1920 list. */
    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lets [ms] of the fake clock pass. */
    void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
        idle();
    }
}

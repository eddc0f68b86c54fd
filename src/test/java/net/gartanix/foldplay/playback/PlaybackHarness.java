package net.gartanix.foldplay.playback;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import org.robolectric.RuntimeEnvironment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.media.ItemType;
import app.media.MediaItem;
import app.media.PlaybackQueue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.gartanix.foldplay.application.FoldplayApp;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.start.HostServices;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Songs in the emulated storage, the app's queue, and PlaybackService started the way the app starts it. */
final class PlaybackHarness {
    static final int SONG_MS = 180_000;

    final FoldplayApp app = (FoldplayApp) RuntimeEnvironment.getApplication();
    PlaybackService service;

    /** A song file in the emulated external storage that Robolectric's MediaPlayer can play for [durationMs]. */
    static MediaItem song(String name, int durationMs) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        }
        Uri uri = Uri.fromFile(file);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri.toString()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return new MediaItem(name, uri, ItemType.SONG, file.lastModified());
    }

    /** A real (silent) 8 kHz mono PCM WAV file of [ms] in the emulated storage, as the ExoPlayer engine decodes it. */
    static MediaItem wav(String name, int ms) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        dir.mkdirs();
        File file = new File(dir, name);
        int samples = 8 * ms;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return new MediaItem(name, Uri.fromFile(file), ItemType.SONG, file.lastModified());
    }

    static List<MediaItem> songs(int count) throws IOException {
        List<MediaItem> songs = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            songs.add(song("song" + i + ".mp3", SONG_MS));
        }
        return songs;
    }

    /** Collects the local broadcasts with [action] (song_changed, open_folder) the service sends. */
    List<Intent> localBroadcasts(String action) {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    PlaybackQueue queue() {
        return app.queue;
    }

    /** Loads the app's queue (after its start-up restore) with [songs], [index] current. */
    void setQueue(List<MediaItem> songs, int index) throws Exception {
        queue().executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        queue().setQueue(new ArrayList<>(songs), index);
    }

    void setQueueIndex(int index) {
        queue().setIndex(index);
    }

    /** Connects a media browser, as the app's screens do: the host creates the service, and the binding keeps it. */
    PlaybackService create() {
        new MediaBrowserCompat(app, new ComponentName(app, PlaybackService.class), new MediaBrowserCompat.ConnectionCallback(), null).connect();
        idle();
        service = HostServices.running(PlaybackService.class);
        idle();
        return service;
    }

    /** Sends the service an action, as ActionIntents.sendAction / the widgets / the notification do. */
    void command(String action) {
        command(PlaybackService.createIntent(app, action, false));
    }

    void command(Intent intent) {
        if (service == null) {
            create();
        }
        app.startService(intent);
        idle();
    }

    /** A transport control as a controller (the app's screens, the notification, a car) sends it to the service's session. */
    void session(Consumer<MediaControllerCompat.TransportControls> call) {
        call.accept(new MediaControllerCompat(app, service.getSessionToken()).getTransportControls());
        idle();
    }

    /** A media button press: the MEDIA_BUTTON intent MediaBtnReceiver hands the service, which passes the key to its session. */
    void mediaButton(int keyCode, int action) {
        long now = SystemClock.uptimeMillis();
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app, PlaybackService.class)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(now, now, action, keyCode, 0));
        command(intent);
    }

    /** Runs everything posted to the service's threads and the main thread until all are idle. */
    void idle() {
        for (int round = 0; round < 20; round++) {
            boolean busy = false;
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

    /** Lets [ms] of time pass (the fake clock) and runs what falls due. */
    void advance(long ms) {
        // In steps, so that what falls due on the service's threads runs in time order.
        for (long left = ms; left > 0; left -= 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(left, 250), TimeUnit.MILLISECONDS);
            idle();
        }
    }

    PlaybackStateCompat state() {
        return service.session.i_2 == null ? null : ((android.support.v4.media.session.u_2) service.session.i_2).a.c();
    }

    int stateCode() {
        PlaybackStateCompat state = state();
        return state == null ? PlaybackStateCompat.STATE_NONE : state.getState();
    }

    /** Reads player state on the playback thread (the ExoPlayer engine allows no other). */
    <T> T onPlaybackThread(Supplier<T> read) {
        Object[] result = new Object[1];
        service.playbackHandler.post(() -> result[0] = read.get());
        idle();
        return (T) result[0];
    }

    Context context() {
        return app;
    }
}

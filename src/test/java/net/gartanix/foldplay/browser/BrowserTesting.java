package net.gartanix.foldplay.browser;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MediaItem;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.start.HostServices;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.util.DataSource;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Real files in the emulated storage, and MainActivity started the way the launcher starts it. */
final class BrowserTesting {
    /** The application, the emulated storage and its Music folder of the running test. */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static File storage() {
        return Environment.getExternalStorageDirectory();
    }

    static File music() {
        return new File(storage(), "Music");
    }

    /** The playback service the host runs. */
    static PlaybackService service() {
        return HostServices.running(PlaybackService.class);
    }

    private BrowserTesting() {
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /** A song Robolectric's MediaPlayer can play. */
    static File song(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        }
        for (String source : new String[] {file.getPath(), Uri.fromFile(file).toString()}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        }
        return file;
    }

    /** Music/ with two songs, Sub/ (one song) and Empty/; the start folder preference points at it. */
    static void musicFolder() throws IOException {
        song(music(), "b.mp3");
        song(music(), "a.mp3");
        song(new File(music(), "Sub"), "c.mp3");
        new File(music(), "Empty").mkdirs();
        app().getSharedPreferences("player", 0).edit().putString(app().getString(R.string.browser_start_location_key), music().getPath()).commit();
    }

    /** The device's primary volume: the emulated external storage. */
    static void primaryVolume() {
        shadowOf(app().getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("emulated;0", storage(),
                "Internal shared storage", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
    }

    /** Grants the audio permission, starts the launcher activity. */
    static ActivityController<MainActivity> launch() {
        primaryVolume();
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        await(() -> activity.binding.content.list.getAdapter() != null);
        return controller;
    }

    /** Runs the main looper until the condition holds (listings come from a background thread). */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not met in time");
    }

    /** Runs the action and waits for the folder listing it starts. */
    static void listing(MainActivity activity, Runnable action) {
        Object before = activity.binding.content.list.getAdapter();
        action.run();
        await(() -> activity.binding.content.list.getAdapter() != before);
    }

    static List<String> names(MainActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.adapter.getItems()) {
            names.add(((MediaItem) item).name);
        }
        return names;
    }

    /** Lays the list out in a window of the given height. */
    static void layout(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** Lays the list out and returns the row showing text. */
    static View row(RecyclerView list, String text) {
        int index = rowTexts(list).indexOf(text);
        if (index < 0) {
            throw new AssertionError("no row " + text);
        }
        return list.getChildAt(index);
    }

    /** The texts of the list's rows, in order. */
    static List<String> rowTexts(RecyclerView list) {
        layout(list, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView label = child instanceof TextView ? (TextView) child : child.findViewById(R.id.text);
            texts.add(label == null ? "" : label.getText().toString());
        }
        return texts;
    }

    static String subtitle(MainActivity activity) {
        CharSequence subtitle = activity.getSupportActionBar().getSubtitle();
        return subtitle == null ? null : subtitle.toString();
    }

    /** The action of the next service start the screen asked for. */
    static String nextServiceAction() {
        Intent intent = shadowOf(app()).getNextStartedService();
        return intent == null ? null : intent.getAction();
    }

    /** Whether a visible text of the screen reads text (snackbars, dialogs). */
    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The file operation the screen started (FileOperationActivity for a result). */
    static Intent fileOperation(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null || !started.intent.getComponent().getClassName().endsWith("FileOperationActivity")) {
            throw new AssertionError("no file operation started: " + (started == null ? null : started.intent));
        }
        return started.intent;
    }

    static String text(int id) {
        return app().getString(id);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next activity the screen started. */
    static String nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}

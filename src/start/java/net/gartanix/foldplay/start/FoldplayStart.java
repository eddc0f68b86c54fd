package net.gartanix.foldplay.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

/**
 * Starts foldplay in its host, Robolectric, the way the launcher does: the application from the
 * manifest, then the package's MAIN/LAUNCHER activity. An optional folder of audio files
 * (-Dfoldplay.music=DIR) is first copied into the emulated external storage, each file made known to
 * Robolectric's MediaPlayer and MediaMetadataRetriever. It writes a PNG of the screen
 * (-Dfoldplay.shot, default target/app/foldplay-start.png) and prints the texts the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FoldplayStart {
    private static final String[] AUDIO = {".mp3", ".m4a", ".aac", ".flac", ".ogg", ".opus", ".wav", ".wma", ".mp4", ".3gp"};

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HostProviders.install(context);
        System.out.println("application: " + context.getClass().getName());
        String music = System.getProperty("foldplay.music", "");
        if (!music.isEmpty()) {
            java.util.logging.Logger.getLogger("org.jaudiotagger").setLevel(java.util.logging.Level.WARNING);
            copyMusic(fromRoot(music));
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            System.out.println("no launcher activity in the manifest: started the application alone");
            return;
        }
        String name = found.get(0).activityInfo.name;
        Class<? extends Activity> activityClass;
        try {
            activityClass = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("the launcher activity " + name + " is not in the build yet: started the application alone");
            return;
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.POST_NOTIFICATIONS");
        addPrimaryVolume(context);
        launcher.setClassName(context, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView().getRootView();
        writeShot(activity, root);
        System.out.println("texts shown by " + name + ":");
        printTexts(root);
    }

    /** The device's primary storage volume, which Robolectric leaves out: the emulated external storage. */
    private static void addPrimaryVolume(Context context) {
        Shadows.shadowOf(context.getSystemService(android.os.storage.StorageManager.class)).addStorageVolume(
                new org.robolectric.shadows.StorageVolumeBuilder("emulated;0", Environment.getExternalStorageDirectory(),
                        "Internal shared storage", android.os.Process.myUserHandle(), "mounted")
                        .setIsPrimary(true).setIsEmulated(true).build());
    }

    /** Copies the folder (keeping its name) under the external storage and registers its audio files. */
    private static void copyMusic(File source) throws IOException {
        File target = new File(Environment.getExternalStorageDirectory(), source.getName());
        Path from = source.toPath();
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path to = target.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                    if (isAudio(to.toFile())) {
                        register(to.toFile());
                    }
                }
            }
        }
        System.out.println("music copied to " + target);
    }

    /** A path as given on the command line: relative ones start at the checkout's root. */
    private static File fromRoot(String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(System.getProperty("foldplay.root", "."), path).getAbsoluteFile().toPath().normalize().toFile();
    }

    private static boolean isAudio(File file) {
        String name = file.getName().toLowerCase();
        for (String extension : AUDIO) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /** Tells Robolectric's media shadows the file's length and tags, read with jaudiotagger; a file it cannot read stays unknown. */
    private static void register(File file) {
        long durationMs;
        String title = null;
        String artist = null;
        String album = null;
        try {
            AudioFile audio = AudioFileIO.read(file);
            durationMs = Math.max(1000L, audio.getAudioHeader().getTrackLength() * 1000L);
            Tag tag = audio.getTag();
            if (tag != null) {
                title = text(tag, FieldKey.TITLE);
                artist = text(tag, FieldKey.ARTIST);
                album = text(tag, FieldKey.ALBUM);
            }
        } catch (Exception unreadable) {
            System.out.println("not registered, unreadable: " + file + ": " + unreadable.getMessage());
            return;
        }
        for (String source : new String[]{file.getPath(), android.net.Uri.fromFile(file).toString()}) {
            DataSource dataSource = DataSource.toDataSource(source);
            ShadowMediaPlayer.addMediaInfo(dataSource, new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
            ShadowMediaMetadataRetriever.addMetadata(dataSource, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION,
                    String.valueOf(durationMs));
            if (title != null && !title.isEmpty()) {
                ShadowMediaMetadataRetriever.addMetadata(dataSource, android.media.MediaMetadataRetriever.METADATA_KEY_TITLE, title);
            }
            if (artist != null && !artist.isEmpty()) {
                ShadowMediaMetadataRetriever.addMetadata(dataSource, android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
            }
            if (album != null && !album.isEmpty()) {
                ShadowMediaMetadataRetriever.addMetadata(dataSource, android.media.MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
            }
        }
    }

    /** A tag's text without the NUL characters that end RIFF INFO texts. */
    private static String text(Tag tag, FieldKey key) {
        return tag.getFirst(key).replaceAll("\\u0000+$", "");
    }

    private static void writeShot(Activity activity, View root) throws IOException {
        if (root.getWidth() == 0) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = fromRoot(System.getProperty("foldplay.shot", "target/app/foldplay-start.png"));
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen " + root.getWidth() + "x" + root.getHeight() + " written to " + out);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

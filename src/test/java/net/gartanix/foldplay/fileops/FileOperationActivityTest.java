/*
 * Runs each task of FileOperationActivity the way the screens start it, through
 * FileOperationContract's intent, on real files under the emulated external storage, then checks
 * the queue, the service action, the result and the files left on disk. start builds and resumes
 * the activity, and run also waits until it finishes. MediaProvider and TreeProvider stand in for
 * the MediaStore and the external-storage documents provider. The serve call of each resets static
 * state that the providers share with the assertions, so a test calls serve before starting the
 * activity. Tests that change Build.VERSION.SDK_INT get it restored after each test.
 */
package net.gartanix.foldplay.fileops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static net.gartanix.foldplay.testing.Waiting.waitFor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.browser.FileLoadParams;
import app.browser.QueueResult;
import app.media.ItemType;
import app.media.MediaItem;
import fileops.FileOperationContract;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import net.gartanix.foldplay.playback.service.PlaybackService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * FileOperationActivity's tasks, each started as the screens start it (the file-operation contract's intent), on real
 * files in the emulated external storage.
 */
@RunWith(RobolectricTestRunner.class)
public class FileOperationActivityTest {
    /**
     * Test-wide context, default preferences and Music folder; each test builds its own files, so
     * nothing here carries state between tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final File music = new File(Environment.getExternalStorageDirectory(), "Music");
    /**
     * Captured when the test instance is built, before any test overwrites the static SDK_INT, so
     * restoreSdk can put the real value back.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so without this reset a test that fakes API 23 or 29 would
        // leak that level into every later test in the same JVM.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void playExpandsFoldersFillsTheQueueAndSendsPlay() throws IOException {
        // Scanning with faster_file_scanning off walks the folder itself; the hidden file,
        // notes.txt and cover.jpg are created to prove they stay out of the queue.
        prefs.edit().putBoolean("faster_file_scanning", false).commit();
        File b = song(music, "b.mp3");
        File a = song(music, "a.mp3");
        File live = song(new File(music, "Live"), "c.mp3");
        song(music, ".hidden.mp3");
        song(music, "notes.txt");
        File cover = song(music, "cover.jpg");

        FileOperationActivity activity = run(0, folder(music), null);

        // Task 0 expands the folder, and the expected order puts the subfolder's song (Live/c.mp3)
        // ahead of a.mp3 and b.mp3 even though b was created first.
        assertEquals(Arrays.asList(live, a, b), files(activity.getQueue().queue));
        assertEquals("play", shadowOf((android.app.Application) app).getNextStartedService().getAction());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("the folder's cover is cached", cover.getPath(), activity.getCoverPrefs().getString(music.getPath(), null));
    }

    @Test
    public void playOnApi30ReadsTheFoldersFromTheMediaStoreInTheChosenOrder() throws IOException {
        // time_desc is expected to put newer files first: young (2,000,000 ms) comes before old
        // (1,000,000 ms), whatever their folders.
        prefs.edit().putString(app.getString(R.string.sort_key_setting), "time_desc").commit();
        File old = song(music, "a.mp3");
        File young = song(new File(music, "Live"), "b.mp3");
        old.setLastModified(1_000_000L);
        young.setLastModified(2_000_000L);
        // Registering the fake MediaStore makes the activity's query land in MediaProvider.query,
        // which records the selection checked below.
        MediaProvider.serve(null);

        FileOperationActivity activity = run(0, folder(music), null);

        assertEquals(Arrays.asList(young, old), files(activity.getQueue().queue));
        // Shows that the folder is looked up by a LIKE pattern on _data, not by an exact path.
        assertEquals("_data LIKE ?", MediaProvider.lastSelection);
    }

    @Test
    public void playOnApi30TakesTheFolderNamedWithAnUnderscoreNotItsLookalike() throws IOException {
        File own = song(new File(music, "A_B"), "a.mp3");
        song(new File(music, "AxB"), "b.mp3");
        // MediaProvider's LIKE treats _ as any one character, so a pattern that keeps the
        // underscore as a wildcard would also pull in AxB/b.mp3; only A_B's song may come back.
        MediaProvider.serve(null);

        FileOperationActivity activity = run(0, folder(new File(music, "A_B")), null);

        assertEquals(Arrays.asList(own), files(activity.getQueue().queue));
    }

    @Test
    public void playOnADocumentTreeListsItsChildren() throws IOException {
        // A folder under the cache directory plays the part of the SD card, served through
        // TreeProvider as volume 1234-ABCD.
        File sd = new File(app.getCacheDir(), "sd");
        song(new File(sd, "Music/Live"), "b.mp3");
        song(new File(sd, "Music"), "a.mp3");
        song(new File(sd, "Music"), "cover.jpg");
        TreeProvider.serve(sd);
        Uri tree = TreeProvider.volumeTree();
        // Document id "1234-ABCD:Music" under the volume's tree grant, the form TreeProvider.idOf
        // produces.
        Uri musicDoc = DocumentsContract.buildDocumentUriUsingTree(tree, TreeProvider.VOLUME + ":Music");

        FileOperationActivity activity = run(0, list(new MediaItem("Music", musicDoc, ItemType.FOLDER)), null);

        List<String> names = new ArrayList<>();
        for (Object item : activity.getQueue().queue) {
            names.add(((MediaItem) item).name);
        }
        // Children come back from TreeProvider in sorted order, "Live" before "a.mp3", and the
        // expectation is b.mp3 (from Live) then a.mp3; cover.jpg is kept out of the queue.
        assertEquals(Arrays.asList("b.mp3", "a.mp3"), names);
        String coverUri = DocumentsContract.buildDocumentUriUsingTree(tree, TreeProvider.VOLUME + ":Music/cover.jpg").toString();
        // The cover is stored as a tree-based document URI, keyed by the folder document's URI
        // string.
        assertEquals(coverUri, activity.getCoverPrefs().getString(musicDoc.toString(), null));
    }

    @Test
    public void queueAppendsPausesAnEmptyQueueAndReportsTheCount() throws IOException {
        List<MediaItem> songs = list(item(song(music, "a.mp3")), item(song(music, "b.mp3")));

        // Task 1 appends to an empty queue, so the queue ends up equal to the two given songs in
        // the same order.
        FileOperationActivity activity = run(1, songs, null);

        assertEquals(songs, activity.getQueue().queue);
        // A queue that was empty before gets "pause" rather than "play", so the songs are loaded
        // without starting playback.
        assertEquals("pause", shadowOf((android.app.Application) app).getNextStartedService().getAction());
        QueueResult result = result(activity);
        assertEquals("2 songs queued", result.message);
        assertEquals(1, result.type);
    }

    @Test
    public void addToPlaylistAsksThroughTheChooserAndSaves() throws IOException {
        List<MediaItem> songs = list(item(song(music, "a.mp3")), item(song(music, "b.mp3")));
        // start, not run: the activity stays open waiting for the playlist choice, so waiting for
        // it to finish here would never succeed.
        FileOperationActivity activity = start(2, songs, null);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog") != null);
        Fragment chooser = activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog");
        assertNotNull(chooser);

        // Answers the chooser directly, as the dialog's selection would, and only then does the
        // activity finish.
        activity.onPlaylistSelected("Mix");
        waitFor(activity::isFinishing);

        QueueResult result = result(activity);
        assertEquals("Mix", result.playlistName);
        // Expected message is built from the same plural resource with count 2 and the name "Mix".
        assertEquals(app.getResources().getQuantityString(R.plurals.playlist_songs_added, 2, 2, "Mix"), result.message);
        assertTrue(activity.getPlaylistManager().getPlaylistNames().contains("Mix"));
    }

    @Test
    public void deleteRemovesFileFoldersWithEverythingInThem() throws IOException {
        File a = song(new File(music, "Old/Deep"), "a.mp3");
        File b = song(music, "b.mp3");

        // Task 3 with a folder item "Old" and a file item; the folder holds a nested Deep/a.mp3,
        // so deletion has to be recursive.
        FileOperationActivity activity = run(3, list(new MediaItem("Old", Uri.fromFile(new File(music, "Old")), ItemType.FOLDER), item(b)), null);

        assertFalse(a.exists());
        assertFalse(new File(music, "Old").exists());
        assertFalse(b.exists());
        // Only the selected items go; their parent Music folder must survive.
        assertTrue(music.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void deleteOnApi30AsksTheMediaStoreAndFinishesOnTheAnswer() throws IOException {
        File a = song(music, "a.mp3");
        PendingIntent confirm = PendingIntent.getActivity(app, 0, new Intent("confirm"), PendingIntent.FLAG_IMMUTABLE);
        // The fake MediaStore answers a delete request with this PendingIntent, which the activity
        // is expected to launch for the user's confirmation.
        MediaProvider.serve(confirm);
        FileOperationActivity activity = start(3, list(item(a)), null);
        // The activity stays open after sending the request, so the test waits for the
        // IntentSender launch instead of for finishing.
        waitFor(() -> shadowOf(activity).getLastIntentSenderRequest() != null);

        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(confirm.getIntentSender(), request.intentSender);
        // a.mp3 is the only file on storage, so MediaProvider.query numbers it 1, and that content
        // URI is what the delete request carries.
        assertEquals(Arrays.asList(ContentUris(1)), MediaProvider.deleteRequested);
        // Feeds back a RESULT_OK confirmation; the activity finishes only after this answer.
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void deleteOnApi30AsksForTheFileNamedWithAnUnderscoreNotItsLookalike() throws IOException {
        // Files are numbered in sorted order, and '0' sorts before '_', so a0b.mp3 gets id 1 and
        // a_b.mp3 gets id 2.
        song(music, "a0b.mp3");
        File named = song(music, "a_b.mp3");
        PendingIntent confirm = PendingIntent.getActivity(app, 0, new Intent("confirm"), PendingIntent.FLAG_IMMUTABLE);
        MediaProvider.serve(confirm);
        FileOperationActivity activity = start(3, list(item(named)), null);
        waitFor(() -> shadowOf(activity).getLastIntentSenderRequest() != null);

        // Only id 2 may be requested; a LIKE lookup with _ left as a wildcard would also match
        // a0b.mp3 (id 1).
        assertEquals("a_b.mp3 is the second file of the store", Arrays.asList(ContentUris(2)), MediaProvider.deleteRequested);
    }

    @Test
    public void deleteOnAnSdCardUsesThePersistedTreeGrant() throws IOException {
        // Forces API 29, so the API-30 MediaStore delete path is not taken and the tree grant
        // route is tested instead.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        File sd = new File(app.getCacheDir(), "sd");
        File a = song(new File(sd, "Music"), "a.mp3");
        File keep = song(new File(sd, "Music"), "b.mp3");
        TreeProvider.serve(sd);
        // Persists a read-and-write grant on the whole volume tree before the task runs, so no
        // picker should be needed.
        app.getContentResolver().takePersistableUriPermission(TreeProvider.volumeTree(),
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // The file URI sits under the sdRoot given as the third argument, so the path after
        // /storage/1234-ABCD maps onto the tree document Music/a.mp3.
        run(3, list(new MediaItem("a.mp3", Uri.parse("file:///storage/1234-ABCD/Music/a.mp3"), ItemType.SONG)), "/storage/1234-ABCD");

        assertFalse(a.exists());
        assertTrue(keep.exists());
    }

    @Test
    public void deleteOnAnSdCardWithoutGrantAsksForTheCardsRoot() throws IOException {
        // API 23 with no persisted grant: the activity must first explain, then open the
        // document-tree picker.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        File sd = new File(app.getCacheDir(), "sd");
        File a = song(new File(sd, "Music"), "a.mp3");
        TreeProvider.serve(sd);
        FileOperationActivity activity = start(3, list(new MediaItem("a.mp3", Uri.parse("file:///storage/1234-ABCD/Music/a.mp3"), ItemType.SONG)),
                "/storage/1234-ABCD");

        AlertDialog hint = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(hint.getWindow().getDecorView(), app.getString(R.string.hint_sd)));
        hint.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work so the picker launch is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // Returns the volume tree, as the picker would when the user picks the card's root.
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(TreeProvider.volumeTree()));
        waitFor(activity::isFinishing);

        assertFalse(a.exists());
        // Exactly one persisted grant afterwards shows that the returned tree was kept for later
        // deletes.
        assertEquals(1, app.getContentResolver().getPersistedUriPermissions().size());
    }

    @Test
    public void deleteBeforeApi30AsksForWritePermissionFirst() throws IOException {
        // On API 29 the storage permission is asked for before anything is deleted, so the file
        // must still exist right after start.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        File a = song(music, "a.mp3");
        FileOperationActivity activity = start(3, list(item(a)), null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(asked.requestedPermissions));
        assertTrue(a.exists());

        // Grants the permission through the activity's own callback; the delete runs only after
        // this.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor(activity::isFinishing);
        assertFalse(a.exists());
    }

    @Test
    public void openFirstItemPlaysTheFilesOfItsFolderOnly() throws IOException {
        File a = song(music, "a.mp3");
        song(new File(music, "Live"), "b.mp3");

        // Task 4 with a folder is expected to queue only the folder's own files, so Live/b.mp3 is
        // left out.
        FileOperationActivity activity = run(4, folder(music), null);

        assertEquals(Arrays.asList(a), files(activity.getQueue().queue));
        assertEquals("play", shadowOf((android.app.Application) app).getNextStartedService().getAction());
    }

    @Test
    public void hideWritesEachItemIntoTheHiddenPrefs() throws IOException {
        File a = song(music, "a.mp3");
        // A tree document that never exists on disk; the hide task only records its URI string and
        // name.
        Uri document = DocumentsContract.buildDocumentUriUsingTree(TreeProvider.volumeTree(), TreeProvider.VOLUME + ":x.mp3");

        FileOperationActivity activity = run(5, list(item(a), new MediaItem("x.mp3", document, ItemType.SONG)), null);

        SharedPreferences hidden = activity.getHiddenPrefs();
        // Hidden prefs map a file item's path (for a file URI) or a document's full URI string to
        // the item's display name.
        assertEquals("a.mp3", hidden.getString(a.getPath(), null));
        assertEquals("x.mp3", hidden.getString(document.toString(), null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // Starting and waiting

    private FileOperationActivity start(int task, List<MediaItem> items, String sdRoot) {
        // The intent comes from the real contract, so the extras match what the screens send; the
        // last two FileLoadParams arguments are passed as false and 0 throughout.
        Intent intent = new FileOperationContract().createIntent(app, new FileLoadParams(task, items, sdRoot, false, 0));
        // setup() takes the activity through create, start and resume, which is where the task
        // begins.
        return Robolectric.buildActivity(FileOperationActivity.class, intent).setup().get();
    }

    private FileOperationActivity run(int task, List<MediaItem> items, String sdRoot) {
        FileOperationActivity activity = start(task, items, sdRoot);
        waitFor(activity::isFinishing);
        return activity;
    }

    private QueueResult result(FileOperationActivity activity) {
        // Decodes the result with the same contract the screens use, so the message, type and
        // playlist name are read as a caller would read them.
        return new FileOperationContract().parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
    }

    /**
     * Depth-first search of a view tree for a TextView whose text equals the given string;
     * contentEquals also compares styled text by its characters.
     */
    public static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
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

    // Files and items

    public static File song(File folder, String name) throws IOException {
        // Creates missing parent folders so nested paths such as Old/Deep work in one call.
        folder.mkdirs();
        File file = new File(folder, name);
        // Fails the test if the file already exists, so each name is created once per test.
        assertTrue(file.createNewFile());
        // Known to Robolectric's MediaPlayer, so that the service (the host runs it) plays the file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(file).toString()), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        return file;
    }

    public static MediaItem item(File file) {
        // Uses the file's current lastModified, so a test that changes the time afterwards must
        // build the item again.
        return new MediaItem(file.getName(), Uri.fromFile(file), ItemType.SONG, file.lastModified());
    }

    private static List<MediaItem> folder(File folder) {
        // Wraps a folder as a single FOLDER item in a list, the input shape most play tests use.
        return list(new MediaItem(folder.getName(), Uri.fromFile(folder), ItemType.FOLDER));
    }

    public static List<MediaItem> list(MediaItem... items) {
        // Copies into an ArrayList because Arrays.asList is fixed-size and the activity may change
        // the list it gets.
        return new ArrayList<>(Arrays.asList(items));
    }

    private static List<File> files(List<?> items) {
        List<File> files = new ArrayList<>();
        for (Object item : items) {
            // Maps each queued item back to a File through its URI path, so queue order can be
            // compared with File objects.
            files.add(new File(((MediaItem) item).uri.getPath()));
        }
        return files;
    }

    private static Uri ContentUris(long id) {
        // Builds the content URI of external audio row id, the form MediaProvider hands out.
        return android.content.ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id);
    }

    /** The MediaStore of the tests: audio rows for the files on disk; a delete request answers with the given intent. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static so that the instance Robolectric creates and the test assertions see the same
         * values; serve resets all three.
         */
        static PendingIntent confirm;
        static String lastSelection;
        static List<Uri> deleteRequested = new ArrayList<>();

        static void serve(PendingIntent deleteConfirm) {
            confirm = deleteConfirm;
            lastSelection = null;
            deleteRequested = new ArrayList<>();
            ProviderInfo info = new ProviderInfo();
            info.authority = MediaStore.AUTHORITY;
            Robolectric.buildContentProvider(MediaProvider.class).create(info);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            lastSelection = selection;
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only audio URIs get rows; every other table answers with an empty cursor carrying
            // the requested columns.
            if (!uri.getPath().contains("/audio/")) {
                return cursor;
            }
            // The first selection argument is the path, or the LIKE pattern, the activity asked
            // for.
            String pattern = args[0];
            File storage = Environment.getExternalStorageDirectory();
            List<File> all = new ArrayList<>();
            collect(storage, all);
            // Ids are 1-based positions in the sorted walk of every file on storage, not just
            // audio, so ids depend on all files a test creates.
            long id = 0;
            for (File file : all) {
                id++;
                String path = file.getPath();
                // A selection containing " LIKE " is matched with like(); anything else has to
                // equal the path exactly.
                boolean match = selection.contains(" LIKE ") ? like(pattern, path) : path.equals(pattern);
                if (!match) {
                    continue;
                }
                // Folder path relative to storage with a trailing slash, e.g. Music/Live/b.mp3
                // gives "Music/Live/".
                String relative = storage.toURI().relativize(file.getParentFile().toURI()).getPath();
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_id": row[i] = id; break;
                        case "_display_name": row[i] = file.getName(); break;
                        case "relative_path": row[i] = relative; break;
                        case "_data": row[i] = path; break;
                        case "date_modified": row[i] = file.lastModified(); break;
                        // Columns this fake does not know come back as null.
                        default: row[i] = null;
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** SQLite's LIKE: % any run, _ any one character, ignoring case. */
        private static boolean like(String pattern, String path) {
            StringBuilder regex = new StringBuilder();
            for (char c : pattern.toCharArray()) {
                // Each character turns into its own regex piece, e.g. "a_b%" becomes quoted a,
                // ".", quoted b, ".*", which matches both "a_b.mp3" and "a0b.mp3"; no escape
                // character is recognised.
                regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
            }
            // DOTALL lets % span any character, and matches() requires the whole path to fit, as
            // LIKE does.
            return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(path).matches();
        }

        private static void collect(File folder, List<File> out) {
            File[] files = folder.listFiles();
            // listFiles gives null for a missing or unreadable folder, which contributes no files.
            if (files == null) {
                return;
            }
            // Sorting makes the walk, and so the ids, the same on every run.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory()) {
                    collect(file, out);
                } else {
                    out.add(file);
                }
            }
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Whatever the method, the URIs in the "clip_data" extra are recorded as the delete
            // request's targets.
            android.content.ClipData clip = extras.getParcelable("clip_data");
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                deleteRequested.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // The served PendingIntent is returned under "result"; the test compares its
            // IntentSender with the one the activity launched.
            result.putParcelable("result", confirm);
            return result;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

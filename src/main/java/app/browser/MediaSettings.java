/*
 * Holds the file-browsing preferences and the sort and type rules built on them. The constructor
 * registers this object as a SharedPreferences listener and loads the settings once. After that,
 * each keyed change re-reads every setting, so the filters and comparators that read these fields
 * pick up changes at once. Static sets list the recognised extensions, with the audio set chosen
 * once by Android version, and static comparators are combined according to sortKey and the folder
 * options.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Locale;

import app.checks.NullChecks;
import app.comparisons.ChainedComparator;
import app.keys.KeyComparator;
import app.order.OrderComparator;
import app.sorting.NameComparator;
import app.storage.StorageCompat;
import text.StringSplitUtils;
import app.util.MiscUtils;

import net.gartanix.foldplay.R;

public final class MediaSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final HashSet audioExtensions;
    public static final HashSet videoExtensions;
    /**
     * Playlist extensions are accepted only by AudioFileFilter, and only when playlists are
     * requested.
     */
    public static final HashSet playlistExtensions = MiscUtils.setOf("m3u", "m3u8");
    public static final NameComparator nameComparator = new NameComparator();
    public static final OrderComparator timeAscComparator = new OrderComparator(4);
    public static final OrderComparator timeDescComparator = new OrderComparator(7);
    public static final OrderComparator dateAscComparator = new OrderComparator(5);
    public static final OrderComparator dateDescComparator = new OrderComparator(8);
    public static final KeyComparator nameKey = new KeyComparator(13);
    public static final KeyComparator folderFirstKeyAsc = new KeyComparator(14);
    public static final KeyComparator folderFirstKeyDesc = new KeyComparator(15);
    public static final KeyComparator nameKeySelector = new KeyComparator(16);
    /**
     * Both tie-break comparators share nameKeySelector and differ only in the direction of the
     * tie-break.
     */
    public static final TieBreakComparator nameTieAscComparator = new TieBreakComparator(nameKeySelector, 0);
    public static final TieBreakComparator nameTieDescComparator = new TieBreakComparator(nameKeySelector, 1);
    public static final OrderComparator sizeComparator = new OrderComparator(6);
    public static final OrderComparator lengthComparator = new OrderComparator(9);
    /**
     * Lower-case entries, since CoverImageFilter lower-cases names before the lookup.
     */
    public static final HashSet<String> coverNames = MiscUtils.setOf("cover.jpg", "folder.jpg", "cover.png", "folder.png");
    public static final CoverImageFilter coverNameFilter = new CoverImageFilter();
    public final Context context;
    /**
     * Only time_asc and time_desc pick time-based comparators; every other value uses the
     * name-based defaults.
     */
    public String sortKey;
    public boolean wmaAllowed;
    public boolean showHidden;
    /**
     * Like fasterScanning this defaults to true when unset, while the other flags default to
     * false.
     */
    public boolean separateFoldersAndFiles;
    public boolean foldersFirstReversed;
    public boolean showVideos;
    public boolean fasterScanning;

    static {
        HashSet hashSet;
        // The audio set is fixed when the class loads, so it follows the running device's API
        // level for the life of the process.
        int i4 = Build.VERSION.SDK_INT;
        // Newer Android versions can decode more audio formats
        if (i4 >= 23) {
            hashSet = MiscUtils.setOf("mp3", "m4a", "m4b", "mid", "flac", "ogg", "aac", "mka", "wav", "xmf", "amr", "ape", "oga", "opus", "ogx");
        } else if (i4 >= 19) {
            hashSet = MiscUtils.setOf("mp3", "m4a", "m4b", "mid", "flac", "ogg", "aac", "mka", "wav", "xmf", "amr", "ape");
        } else {
            hashSet = MiscUtils.setOf("mp3", "m4a", "m4b", "mid", "flac", "ogg", "aac", "mka", "wav", "xmf", "amr");
        }
        audioExtensions = hashSet;
        videoExtensions = MiscUtils.setOf("mkv", "3gp", "xmf", "ts", "mp4", "webm", "avi", "mpeg", "mpg");
    }

    public MediaSettings(Context context, SharedPreferences sharedPreferences) {
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("prefs", sharedPreferences);
        this.context = context;
        this.sortKey = "name";
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Passing an empty key instead of null gets past the null check in the listener, so every
        // field loads now.
        onSharedPreferenceChanged(sharedPreferences, "");
        // The WMA flag comes from the decoder check, and only preference changes below API 16
        // replace it.
        this.wmaAllowed = StorageCompat.INSTANCE.supportsWmaDecoder();
    }

    /**
     * Example: with separation on and reversal off the result is
     * ChainedComparator(folderFirstKeyDesc, the sort comparator for sortKey); with separation off
     * it is just the sort comparator.
     */
    public final Comparator getFileComparator() {
        Comparator comparator;
        if (this.separateFoldersAndFiles) {
            if (this.foldersFirstReversed) {
                Comparator sortComparator = getSortComparator();
                NullChecks.checkNotNullParameter("<this>", folderFirstKeyAsc);
                NullChecks.checkNotNullParameter("comparator", sortComparator);
                comparator = new ChainedComparator(folderFirstKeyAsc, sortComparator);
            } else {
                Comparator sortComparator2 = getSortComparator();
                NullChecks.checkNotNullParameter("<this>", folderFirstKeyDesc);
                NullChecks.checkNotNullParameter("comparator", sortComparator2);
                comparator = new ChainedComparator(folderFirstKeyDesc, sortComparator2);
            }
        } else {
            comparator = getSortComparator();
        }
        return comparator;
    }

    public final Comparator getSortComparator() {
        String str = this.sortKey;
        return NullChecks.areEqual(str, "time_asc") ? timeAscComparator : NullChecks.areEqual(str, "time_desc") ? timeDescComparator : nameComparator;
    }

    /**
     * Uses the same sortKey mapping as getSortComparator, with a separate set of comparators.
     */
    public final Comparator getItemComparator() {
        String str = this.sortKey;
        return NullChecks.areEqual(str, "time_asc") ? dateAscComparator : NullChecks.areEqual(str, "time_desc") ? dateDescComparator : nameKey;
    }

    /**
     * Decides from a MIME type (str) and a name (str2) whether media is playable. Example:
     * audio/x-ms-wma returns wmaAllowed, audio/x-mpegurl is rejected, application/ogg passes the
     * ogg check, and application/octet-stream named track.FLAC passes by its extension.
     */
    public final boolean isSupportedType(String str, String str2) {
        if (this.showVideos && StringSplitUtils.startsWithText(str, "video")) {
            return true;
        }
        if (StringSplitUtils.containsText(str, "ogg", false)) {
            return true;
        }
        if (StringSplitUtils.startsWithText(str, "audio") && !StringSplitUtils.containsText(str, "pls", false) && !StringSplitUtils.containsText(str, "mpegurl", false)) {
            if (StringSplitUtils.containsText(str, "wma", false)) {
                return this.wmaAllowed;
            }
            return true;
        }
        // Generic binary type: decide by the file name extension
        if (str.equals("application/octet-stream")) {
            String suffix = StringSplitUtils.substringAfterLast(str2, '.', "");
            Locale locale = Locale.ROOT;
            NullChecks.checkNotNullExpressionValue("ROOT", locale);
            String lowerCase = suffix.toLowerCase(locale);
            NullChecks.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
            // Only audio extensions qualify here, never video, even with showVideos on.
            if (audioExtensions.contains(lowerCase)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Calls without a key are ignored; any non-null key, even one unrelated to browsing,
        // reloads every field below.
        if (sharedPreferences == null || str == null) {
            return;
        }
        this.showHidden = sharedPreferences.getBoolean(this.context.getString(R.string.show_hidden_files_setting), false);
        this.separateFoldersAndFiles = sharedPreferences.getBoolean("separate_files_and_folders", true);
        this.foldersFirstReversed = sharedPreferences.getBoolean(this.context.getString(R.string.folders_first_reversed_setting), false);
        this.showVideos = sharedPreferences.getBoolean(this.context.getString(R.string.show_videos_setting), false);
        this.sortKey = sharedPreferences.getString(this.context.getString(R.string.sort_key_setting), "name");
        this.fasterScanning = sharedPreferences.getBoolean("faster_file_scanning", true);
        // Below API 16 the WMA flag is a user preference; from 16 on it keeps the value from the
        // decoder check.
        if (Build.VERSION.SDK_INT < 16) {
            this.wmaAllowed = sharedPreferences.getBoolean(this.context.getString(R.string.allow_wma_setting), false);
        }
    }
}

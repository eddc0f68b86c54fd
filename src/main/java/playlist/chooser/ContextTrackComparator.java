/*
 * compare fetches each song's four tags through tagsOf and compares album, disc number, track
 * number, title and file name in turn, stopping at the first difference. Missing text sorts after
 * present text, and a missing or non-numeric number sorts last. Tags are cached by uri in a map
 * shared by all comparisons of this instance, so each file is opened only on its first comparison.
 */
package playlist.chooser;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import app.media.MediaItem;

/**
 * Sorts songs by their tags (sort by tags): album, disc number, track number, title; songs whose tags are equal
 * or unreadable keep the order of their names. Each song's tags are read once.
 */
public final class ContextTrackComparator implements Comparator<Object> {
    public final Context context;
    /**
     * Keyed by uri, so two items with the same uri share tags; this class never clears the map.
     */
    private final Map<Object, String[]> tags = new HashMap<>();

    public ContextTrackComparator(Context context) {
        this.context = context;
    }

    @Override
    public int compare(Object first, Object second) {
        String[] a = tagsOf((MediaItem) first);
        String[] b = tagsOf((MediaItem) second);
        int result = compareText(a[0], b[0]);
        if (result == 0) {
            // Integer.compare is used instead of subtraction because missing numbers are
            // Integer.MAX_VALUE and subtraction would overflow.
            result = Integer.compare(number(a[1]), number(b[1]));
        }
        if (result == 0) {
            result = Integer.compare(number(a[2]), number(b[2]));
        }
        if (result == 0) {
            result = compareText(a[3], b[3]);
        }
        if (result == 0) {
            result = compareText(((MediaItem) first).name, ((MediaItem) second).name);
        }
        return result;
    }

    private String[] tagsOf(MediaItem item) {
        String[] values = tags.get(item.uri);
        if (values == null) {
            values = new String[4];
            // A file that fails still gets its array cached, with the fields it did not reach left
            // null, so it is not opened again.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, item.uri);
                values[0] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                values[1] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER);
                values[2] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER);
                values[3] = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
            } catch (Exception e) {
                // an unreadable file sorts by its name
            } finally {
                try {
                    // Runs in finally so the retriever's native resources are freed even when
                    // reading fails.
                    retriever.release();
                } catch (Exception e) {
                    // nothing to release
                }
            }
            tags.put(item.uri, values);
        }
        return values;
    }

    private static int compareText(String a, String b) {
        if (a == null || b == null) {
            // Null sorts after text: for a null and b "Blue" the result is 1, putting a after b;
            // when both are null the result is 0.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareToIgnoreCase(b);
    }

    /** The leading number of a tag such as "3/12"; no number sorts last. */
    private static int number(String value) {
        if (value == null) {
            return Integer.MAX_VALUE;
        }
        // For "3/12" the digit scan stops at '/' with end 1, so the value is 3. For "Side A" end
        // stays 0 and the value is MAX_VALUE.
        int end = 0;
        String text = value.trim();
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        try {
            // A digit run too long for an int, such as "99999999999", makes parseInt throw, and
            // the tag then sorts as missing.
            return end == 0 ? Integer.MAX_VALUE : Integer.parseInt(text.substring(0, end));
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}

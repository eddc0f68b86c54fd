package app.browser;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import j$.net.URLDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import n3.TextItemBinding;
import recycler.RecyclerAdapter;
import recycler.ViewHolderBase;
import T2.Intrinsics;
import text.StringSplitUtils;
import app.callbacks.SkipDirection;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;

/* Shows the segments of the current location as a clickable breadcrumb trail. */
public final class BreadcrumbAdapter extends RecyclerAdapter {
    public final String prefix;
    /**
     * URI opened when the root crumb at position 0 is tapped in the non-file layout.
     */
    public final String rootUri;
    /**
     * Crumb texts in order. In the file layout an empty entry stands for the filesystem root and
     * is displayed as "/".
     */
    public final List segments;
    /**
     * Starts as the constructor argument; for a bare absolute path it is rewritten with a file
     * scheme. Only the constructor reads it.
     */
    public String path;
    /**
     * Text of the root crumb, used only in the non-file layout.
     */
    public final String rootLabel;
    public final MainActivity activity;

    public BreadcrumbAdapter(MainActivity mainActivity, String location) {
        super();
        Intrinsics.checkNotNullParameter("activity", mainActivity);
        this.activity = mainActivity;
        this.path = location;
        // A location starting with '/' is a local path. The stored path gains a file scheme, but
        // segments come from splitting the original location, not the rewritten one.
        if (StringSplitUtils.startsWithChar(location, '/')) {
            String fileUri = "file://" + this.path;
            this.path = fileUri;
            this.prefix = "file://";
            this.segments = CollectionsKt.toList(StringSplitUtils.split(location, new char[0]));
            this.rootUri = "file://";
            this.rootLabel = "/";
            return;
        }
        String label = "/";
        if (StringSplitUtils.startsWithText(location, "file")) {
            List list;
            if (this.path.equals("file:///")) {
                list = Collections.singletonList("");
            } else {
                String uriPath = Uri.parse(this.path).getPath();
                Intrinsics.checkNotNull(uriPath);
                // Routing the URI path through File lets java.io.File collapse doubled separators
                // and drop a trailing one before splitting, so no blank crumbs come from them.
                File file = new File(uriPath);
                String filePath = file.getPath();
                Intrinsics.checkNotNullExpressionValue("getPath(...)", filePath);
                list = CollectionsKt.toList(StringSplitUtils.split(filePath, new char[0]));
            }
            this.segments = list;
            this.prefix = "file://";
            this.rootUri = "file://";
        } else {
            // Any other URI is split on "/". The indices of parts that pass the containsText check
            // are collected; only the first one or two indices are ever used.
            List parts = StringSplitUtils.split(this.path, new String[]{"/"});
            ArrayList markers = new ArrayList(2);
            Iterator it = parts.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i only goes negative after int overflow, that is after more than
                // Integer.MAX_VALUE parts; in that case throwIndexOverflow is called.
                if (i >= 0) {
                    if (StringSplitUtils.containsText((String) next, "", false)) {
                        markers.add(Integer.valueOf(i));
                    }
                    i = i2;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            // With exactly two marker parts, rootUri is every part up to and including the first
            // marker, rejoined with "/". prefix is what substringBefore returns for the second
            // marker part within path, with firstPart as its fallback argument.
            if (markers.size() == 2) {
                Object firstMarker = markers.get(0);
                Intrinsics.checkNotNullExpressionValue("get(...)", firstMarker);
                String firstPart = (String) parts.get(((Number) firstMarker).intValue());
                Object secondMarker = markers.get(1);
                Intrinsics.checkNotNullExpressionValue("get(...)", secondMarker);
                String secondPart = (String) parts.get(((Number) secondMarker).intValue());
                this.rootUri = CollectionUtils.joinToString(parts.subList(0, ((Number) markers.get(0)).intValue() + 1), "/", null, null, null, 62);
                String prefixValue = StringSplitUtils.substringBefore(this.path, secondPart, firstPart);
                this.prefix = prefixValue;
                // Segments come from the remainder of secondPart after firstPart, split again.
                // Empty pieces are dropped so they never become blank crumbs.
                List pieces = StringSplitUtils.split(StringSplitUtils.substringAfter(secondPart, firstPart, secondPart), new String[]{""});
                ArrayList nonEmpty = new ArrayList();
                for (Object piece : pieces) {
                    if (((String) piece).length() > 0) {
                        nonEmpty.add(piece);
                    }
                }
                this.segments = nonEmpty;
                this.rootLabel = segmentLabel(firstPart);
                return;
            }
            // Zero, one, or more than two markers all land here. There are no segments, so only
            // the root crumb is listed (getItemCount returns 1) and it opens the whole path. Its
            // label comes from the first marker part if there is one, otherwise "/".
            this.rootUri = this.path;
            this.prefix = "";
            this.segments = CollectionsKt.emptyList();
            if (!markers.isEmpty()) {
                Object onlyMarker = markers.get(0);
                Intrinsics.checkNotNullExpressionValue("get(...)", onlyMarker);
                label = segmentLabel((String) parts.get(((Number) onlyMarker).intValue()));
            }
        }
        this.rootLabel = label;
    }

    /**
     * Picks a display label with one of two trims chosen by the endsWithText check. If the check
     * passes, the segment is cut before the first match found by indexOfText, or kept whole when
     * there is none. Otherwise the text after the match is taken, then shortened to what follows
     * three characters past the index lastIndexOfText reports, when that index is not -1.
     */
    public static String segmentLabel(String segment) {
        if (StringSplitUtils.endsWithText(segment, "", false)) {
            Intrinsics.checkNotNullParameter("<this>", segment);
            Intrinsics.checkNotNullParameter("missingDelimiterValue", segment);
            int index = StringSplitUtils.indexOfText(segment, "", 0, false, 6);
            if (index != -1) {
                segment = segment.substring(0, index);
                Intrinsics.checkNotNullExpressionValue("substring(...)", segment);
            }
        } else {
            String after = StringSplitUtils.substringAfter(segment, "", segment);
            int lastIndex = StringSplitUtils.lastIndexOfText("", after, 6);
            if (lastIndex != -1) {
                String substring = after.substring(lastIndex + 3, after.length());
                Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
                return substring;
            }
            return after;
        }
        return segment;
    }

    @Override // recycler.RecyclerAdapter
    public final int getItemCount() {
        // File layout gives one item per segment. Otherwise the root crumb adds one; for example,
        // two segments give 3 items.
        if (Intrinsics.areEqual(this.prefix, "file://")) {
            return this.segments.size();
        }
        return this.segments.size() + 1;
    }

    @Override // recycler.RecyclerAdapter
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        BreadcrumbViewHolder breadcrumbViewHolder = (BreadcrumbViewHolder) holder;
        boolean isFile = Intrinsics.areEqual(this.prefix, "file://");
        List list = this.segments;
        TextView textView = breadcrumbViewHolder.label;
        if (isFile) {
            String segment = (String) list.get(position);
            String shown = segment.length() == 0 ? "/" : segment;
            textView.setText(shown);
            return;
        }
        if (position == 0) {
            textView.setText(this.rootLabel);
            return;
        }
        // Position is shifted down by one because item 0 is the root crumb. URLDecoder also turns
        // '+' into a space and throws IllegalArgumentException on malformed percent escapes.
        String decode = URLDecoder.decode((String) list.get(position - 1), "UTF-8");
        textView.setText(decode);
    }

    @Override // recycler.RecyclerAdapter
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        // The inflated layout root is itself the TextView. attachToRoot is false because the
        // RecyclerAdapter attaches the view, and the binding receives it as both root and text.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false);
        if (textView != null) {
            TextItemBinding textItemBinding = new TextItemBinding(textView, textView, 0);
            return new BreadcrumbViewHolder(this, textItemBinding);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Position -1 is ignored. In the file layout, position p covers segments 0..p. Otherwise
     * position 0 is the root crumb and position p covers the first p segments.
     */
    public final void openSegment(int position, SkipDirection direction) {
        if (position == -1) {
            return;
        }
        String prefixValue = this.prefix;
        boolean isFile = Intrinsics.areEqual(prefixValue, "file://");
        List list = this.segments;
        MainActivity mainActivity = this.activity;
        if (isFile) {
            // For example, segments ["", "sdcard", "Music"] at position 1 join with "/" to
            // "/sdcard", which Uri.fromFile turns into a file URI for that directory.
            Uri fromFile = Uri.fromFile(new File(CollectionUtils.joinToString(list.subList(0, position + 1), "/", null, null, null, 62)));
            Intrinsics.checkNotNullExpressionValue("fromFile(...)", fromFile);
            mainActivity.navigateToUri(fromFile, direction);
        } else if (position == 0) {
            // The root crumb opens rootUri exactly as the constructor computed it.
            Uri parse = Uri.parse(this.rootUri);
            Intrinsics.checkNotNullExpressionValue("parse(...)", parse);
            mainActivity.navigateToUri(parse, direction);
        } else {
            // The first position segments are joined with an empty separator and appended to
            // prefix, then parsed back into a URI.
            String concat = prefixValue.concat(CollectionUtils.joinToString(list.subList(0, position), "", StringSplitUtils.endsWithText(prefixValue, "", false) ? "" : "", null, null, 60));
            Uri segmentUri = Uri.parse(concat);
            Intrinsics.checkNotNullExpressionValue("parse(...)", segmentUri);
            mainActivity.navigateToUri(segmentUri, direction);
        }
    }
}

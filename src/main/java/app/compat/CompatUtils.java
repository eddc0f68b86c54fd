/*
 * Static helpers for an Android media app, plus abstract hooks for subclasses. The helpers turn
 * file and content URIs into MediaItem objects or filesystem paths, and back-port overlays,
 * tooltips, path animation and layout suppression to older API levels. They also check indexes and
 * arguments, change ASCII case, read Parcel values and parse bit fields. Reflective lookups are
 * cached in static fields, here or in DocumentFile, together with a flag that records each
 * attempt. A lookup that fails is therefore tried only once. No shown method calls the abstract
 * hooks.
 */
package app.compat;

import d0.ActionIntents;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import animation.PathAnimatorApi21;

import app.media.ItemType;
import app.media.MediaItem;
import app.media.ParentEntry;

import androidx.media3.common.util.Assertions;

import bits.BitReader;

import app.util.ResultUtils;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import com.google.android.material.datepicker.h_2;

import continuations.Continuation;

import coroutines.CoroutineBuilders;
import coroutines.Failure;

import events.Event;

import kotlin.jvm.functions.Function2;

import futures.Manager;
import futures.Node;
import futures.State;

import holders.ContextHolder;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import items.MediaItemList;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import resources.ResourceFlusher;

import kotlin.jvm.internal.Intrinsics;

import text.StringSplitUtils;


import support.DocumentFile;

import androidx.appcompat.widget.TooltipCompat;
import tooltip.TooltipPopup;

import transition.PathProperty;
import transition.TransitionHelper;
import transition.ViewOverlayHost;

import ui.OverlayProvider;

public abstract class CompatUtils {
    public static Field reflectedField;
    public static boolean reflectedFieldFetched;
    /**
     * Cached result of the reflective class lookup in flushResourcesCache; stays null if the class
     * is absent, and sThemedResourceCacheLoaded stops the lookup from being retried.
     */
    public static Class sThemedResourceCacheClass;
    public static boolean sThemedResourceCacheLoaded;
    /**
     * Cached accessible handle to the mUnthemedEntries field; sUnthemedEntriesLoaded marks that
     * the lookup was attempted, whether or not it succeeded.
     */
    public static Field sUnthemedEntriesField;
    public static boolean sUnthemedEntriesLoaded;
    public static Field extraReflectedField;
    public static boolean extraReflectedFieldFetched;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Cleared the first time ViewGroup.suppressLayout throws NoSuchMethodError, so suppressLayout
     * stops trying that call on API 18 to 28.
     */
    public static boolean trySuppressLayout = true;

    /**
     * Abstract hooks; none of the static helpers here call them, so their meaning comes only from
     * subclasses.
     */
    public abstract Object onActivityResult(int requestCode, Intent data);

    public abstract void onStateChanged(State state, State newState);

    public abstract void onThreadSwitch(State state, Thread thread);

    public abstract Intent createIntent(Context context, Object obj);

    public abstract boolean isSameItem(Manager manager, Object obj, Object obj2);

    /**
     * The argument is read as a ThemedResourceCache instance. Its mUnthemedEntries LongSparseArray
     * is handed to ResourceFlusher.clear. Any failed lookup or read is logged and leaves the cache
     * untouched.
     */
    public static void flushResourcesCache(Object resources) {
        if (!sThemedResourceCacheLoaded) {
            try {
                sThemedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            // Set even after ClassNotFoundException so the class lookup happens at most once per
            // process.
            sThemedResourceCacheLoaded = true;
        }
        if (sThemedResourceCacheClass == null) {
            return;
        }
        if (!sUnthemedEntriesLoaded) {
            try {
                sUnthemedEntriesField = sThemedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                sUnthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e2) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e2);
            }
            sUnthemedEntriesLoaded = true;
        }
        if (sUnthemedEntriesField == null) {
            return;
        }
        Object lock = null;
        try {
            lock = sUnthemedEntriesField.get(resources);
        } catch (IllegalAccessException e3) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e3);
        }
        if (lock != null) {
            ResourceFlusher.clear((LongSparseArray) lock);
        }
    }

    /**
     * From API 18 an h_2 is built directly on the group. Below that the code climbs the parent
     * chain to the android.R.id.content view. If that view already has a ViewOverlayHost child,
     * the host's overlay is reused; otherwise a new h_2 is built from the content view and the
     * group. Returns null when no content ancestor is found, for example in a detached view tree.
     */
    public static h_2 getOverlay(ViewGroup group) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new h_2(group);
        }
        // Walk up to the window's content view.
        ViewGroup contentView = group;
        while (contentView != null) {
            if (contentView.getId() == android.R.id.content && contentView instanceof ViewGroup) {
                break;
            }
            if (contentView.getParent() instanceof ViewGroup) {
                contentView = (ViewGroup) contentView.getParent();
            } else {
                contentView = null;
            }
        }
        if (contentView != null) {
            int childCount = contentView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = contentView.getChildAt(i);
                if (childAt instanceof ViewOverlayHost) {
                    // Reusing the existing host keeps a single overlay per window instead of
                    // adding a new host on each call.
                    return ((ViewOverlayHost) childAt).overlay;
                }
            }
            return new h_2(contentView.getContext(), contentView, group);
        }
        return null;
    }

    /**
     * Builds a MediaItem from a file or content URI. For a file URI the name, type and
     * last-modified time come from the File. For a content URI the display name and date_modified
     * come from the resolver. The flag z picks FOLDER over SONG for content items. If the content
     * query fails, returns no cursor or has no row, or the scheme is neither file nor content, the
     * item is built from the last path segment instead.
     */
    public static final MediaItem resolveFromUri(Uri uri, Context context, boolean z) {
        Uri queryUri;
        MediaItem mediaItem;
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path != null) {
                File file = new File(path);
                String name = file.getName();
                ItemType fileType = ActionIntents.itemTypeOf(file);
                long lastModified = file.lastModified();
                return new MediaItem(name, uri, fileType, lastModified, 16);
            }
            return null;
        }
        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
            try {
                // A tree URI names a folder, not a document, so the document URI for the tree's
                // root id is queried instead.
                if (Build.VERSION.SDK_INT >= 21 && isTreeUri(uri)) {
                    queryUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                } else {
                    queryUri = uri;
                }
                Cursor query = context.getContentResolver().query(queryUri, new String[]{"_display_name", "date_modified"}, null, null, null);
                if (query != null) {
                    try {
                        // The result of moveToFirst is ignored; on an empty cursor getString
                        // throws, and the outer catch then falls back to createFromLastSegment.
                        query.moveToFirst();
                        String string = query.getString(query.getColumnIndexOrThrow("_display_name"));
                        if (string == null) {
                            String path2 = uri.getPath();
                            Intrinsics.checkNotNull(path2);
                            // Without a display name the last piece of the path is used:
                            // "/tree/primary:Music" splits on separators and ':' into pieces
                            // ending in "Music".
                            string = (String) CollectionUtils.last(StringSplitUtils.split(path2, new char[]{File.separatorChar, ':'}));
                        }
                        long j = query.getLong(query.getColumnIndexOrThrow("date_modified"));
                        ItemType itemType = z ? ItemType.FOLDER : ItemType.SONG;
                        mediaItem = new MediaItem(string, uri, itemType, j, 16);
                    } catch (Throwable th) {
                        // closeFinally is given the pending throwable so the cursor is closed
                        // before the error is rethrown to the outer catch.
                        ResultUtils.closeFinally(query, th);
                        throw th;
                    }
                    ResultUtils.closeFinally(query, null);
                    return mediaItem;
                }
            } catch (Exception e) {
                // falls back to the name in the last path segment
            }
        }
        return createFromLastSegment(uri);
    }

    public static final boolean isTreeUri(Uri uri) {
        if (Build.VERSION.SDK_INT < 21) {
            return false;
        }
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments.size() == 4 && Intrinsics.areEqual(pathSegments.get(2), "document")) {
            return false;
        }
        return Intrinsics.areEqual(uri.getScheme(), "content") && pathSegments.size() >= 2 && Intrinsics.areEqual(pathSegments.get(0), "tree");
    }

    /**
     * Fallback used when no metadata can be queried. The name is the text after the last separator
     * or colon of the last segment: "primary:Music/a.mp3" gives "a.mp3". A missing segment gives
     * an empty string. The date is 0 and the type is always SONG.
     */
    public static final MediaItem createFromLastSegment(Uri uri) {
        String str;
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            str = "";
        } else {
            str = lastPathSegment;
        }
        return new MediaItem((String) CollectionUtils.last(StringSplitUtils.split(str, new char[]{File.separatorChar, ':'})), uri, ItemType.SONG, 0L, 24);
    }

    /**
     * Unlike resolveFromUri, this also records the parent folder as a ParentEntry when one exists;
     * a root or bare relative file gets a null parent.
     */
    public static final MediaItem createFromFile(File file) {
        File parentFile = file.getParentFile();
        ParentEntry parentEntry;
        if (parentFile != null) {
            String name = parentFile.getName();
            Uri uri = Uri.fromFile(parentFile);
            parentEntry = new ParentEntry(uri, name);
        } else {
            parentEntry = null;
        }
        String name = file.getName();
        Uri uri = Uri.fromFile(file);
        ItemType itemType = ActionIntents.itemTypeOf(file);
        long lastModified = file.lastModified();
        return new MediaItem(name, uri, itemType, lastModified, parentEntry);
    }

    /**
     * Maps a URI to a filesystem path. Document URIs are handled for three providers: external
     * storage (built from the document id), downloads (numeric id looked up through getDataColumn)
     * and media (video or audio rows looked up by _id). Other content URIs are queried for _data,
     * file URIs return their path, and anything else gives null. A document URI from another
     * provider also returns null.
     */
    public static final String getPathFromUri(Context context, Uri uri) {
        String str = null;
        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)) {
            boolean isExternalStorage = "com.android.externalstorage.documents".equals(uri.getAuthority());
            List list = CollectionsKt.emptyList();
            if (isExternalStorage) {
                String documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                List collection = StringSplitUtils.split(documentId, new String[]{":"});
                if (!collection.isEmpty()) {
                    // Walks back from the end to find the last non-empty piece and keeps
                    // everything up to it, trimming trailing empty pieces: "primary:Music:" gives
                    // [primary, Music].
                    ListIterator listIterator = collection.listIterator(collection.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            list = CollectionUtils.take(collection, listIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                // Both a volume name and a relative path are required; an id such as "primary"
                // alone gives null.
                if (list.size() < 2) {
                    return null;
                }
                if ("primary".equalsIgnoreCase((String) list.get(0))) {
                    // "primary" maps to the external storage root: "primary:Music/a.mp3" gives
                    // <external root>/Music/a.mp3. Any other volume "X:dir" gives /storage/X/dir.
                    return Environment.getExternalStorageDirectory().getPath() + "/" + list.get(1);
                }
                return "/storage/" + list.get(0) + "/" + list.get(1);
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId2 = DocumentsContract.getDocumentId(uri);
                Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                Intrinsics.checkNotNull(documentId2);
                // The downloads document id must be numeric. Any other id gives null.
                Uri withAppendedId;
                try {
                    withAppendedId = ContentUris.withAppendedId(downloadsUri, Long.parseLong(documentId2));
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(withAppendedId, context, null, null);
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String documentId3 = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId3);
                List collection2 = StringSplitUtils.split(documentId3, new String[]{":"});
                if (!collection2.isEmpty()) {
                    ListIterator listIterator2 = collection2.listIterator(collection2.size());
                    while (listIterator2.hasPrevious()) {
                        if (((String) listIterator2.previous()).length() != 0) {
                            list = CollectionUtils.take(collection2, listIterator2.nextIndex() + 1);
                            break;
                        }
                    }
                }
                // Media ids look like "audio:42", giving the query _id=? with "42" against the
                // audio collection. Types other than video and audio leave contentUri null, and
                // the method returns null.
                String str2 = (String) list.get(0);
                Uri contentUri;
                if (Intrinsics.areEqual(str2, "video")) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (Intrinsics.areEqual(str2, "audio")) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    contentUri = null;
                }
                String[] strArr = {(String) list.get(1)};
                if (contentUri != null) {
                    str = getDataColumn(contentUri, context, "_id=?", strArr);
                }
            }
            return str;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(uri, context, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Queries the _data column with the given selection and returns its value from the first row.
     * Returns null when the cursor is null or empty. Also returns null when getColumnIndexOrThrow
     * reports the column missing with IllegalArgumentException.
     */
    public static final String getDataColumn(Uri uri, Context context, String str, String[] strArr) {
        String columnName = "_data";
        String[] columnName2 = {columnName};
        Cursor query = context.getContentResolver().query(uri, columnName2, str, strArr, null);
        Throwable failure = null;
        try {
            if (query != null) {
                String string;
                try {
                    string = query.moveToFirst() ? query.getString(query.getColumnIndexOrThrow(columnName)) : null;
                } catch (IllegalArgumentException e) {
                    string = null;
                } catch (Throwable th) {
                    query.close();
                    throw th;
                }
                query.close();
                return string;
            }
            return null;
        } catch (Throwable th2) {
            failure = th2;
            throw th2;
        } finally {
            ResultUtils.closeFinally(query, failure);
        }
    }

    /**
     * Reads _display_name from the first row, or null if the row is absent or the value is null.
     * Any exception during the query or read, including one from a null cursor, is logged and
     * turned into null. A RuntimeException thrown while closing is still rethrown.
     */
    public static String getNameFromUri(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        Cursor query = null;
        try {
            query = resolver.query(uri, new String[]{"_display_name"}, null, null, null);
            String str = null;
            if (query.moveToFirst() && !query.isNull(0)) {
                str = query.getString(0);
            }
            return str;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return null;
        } finally {
            if (query != null) {
                try {
                    query.close();
                } catch (RuntimeException rethrown) {
                    throw rethrown;
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }

    /**
     * Folds the high 32 bits into the low 32 with XOR: 1L << 32 gives 1, and 5L gives 5.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Layout direction 1 is View.LAYOUT_DIRECTION_RTL; below API 17 layout direction does not
     * exist, so LTR is assumed.
     */
    public static boolean isRtl(Resources resources) {
        boolean z = true;
        if (Build.VERSION.SDK_INT < 17) {
            return false;
        }
        if (resources.getConfiguration().getLayoutDirection() != 1) {
            z = false;
        }
        return z;
    }

    /**
     * Below API 21 the path is followed by a PathProperty wrapper, animated as a float fraction
     * from 0 to 1, instead of the platform's path-based animator.
     */
    public static ObjectAnimator createPathAnimator(Object target, Property property, Path path) {
        if (Build.VERSION.SDK_INT >= 21) {
            return PathAnimatorApi21.create(target, property, path);
        }
        return ObjectAnimator.ofFloat(target, new PathProperty(property, path), new float[]{0.0f, 1.0f});
    }

    /**
     * Merges the lists stored under each key into a result. With a null items argument: null keys
     * give null, one key returns the map's list itself (shared, not a new list), several keys
     * build a new list, and an empty keys array returns null. With non-null items, every keyed
     * list is merged into items in place and items is returned.
     */
    public static MediaItemList mergeItems(MediaItemList items, String[] keys, Map map) {
        int i = 0;
        if (items == null) {
            if (keys == null) {
                return null;
            }
            if (keys.length == 1) {
                return (MediaItemList) map.get(keys[0]);
            }
            if (keys.length > 1) {
                MediaItemList merged = new MediaItemList();
                int length = keys.length;
                for (; i < length; i++) {
                    merged.merge((MediaItemList) map.get(keys[i]));
                }
                return merged;
            }
        } else {
            if (keys != null && keys.length == 1) {
                items.merge((MediaItemList) map.get(keys[0]));
                return items;
            }
            if (keys != null && keys.length > 1) {
                int length = keys.length;
                for (; i < length; i++) {
                    items.merge((MediaItemList) map.get(keys[i]));
                }
            }
        }
        return items;
    }

    public static final void setContextHolder(View view, ContextHolder holder) {
        // Stores the holder as a view tag under a fixed resource id; whatever reads it must use
        // the same id.
        view.setTag(2131296931, holder);
    }

    /**
     * On API 26 and up the work is handed to TooltipCompat. Below that, any pending popup for this
     * view is dropped first. Empty or null text hides an active popup anchored here and removes
     * the long-click and hover listeners. Otherwise a new TooltipPopup is created for the view.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompat.setTooltipText(view, tooltipText);
            return;
        }
        TooltipPopup tooltipPopup = TooltipPopup.pendingPopup;
        if (tooltipPopup != null && tooltipPopup.anchor == view) {
            TooltipPopup.setPendingPopup(null);
        }
        if (TextUtils.isEmpty(tooltipText)) {
            TooltipPopup tooltipPopup2 = TooltipPopup.activePopup;
            if (tooltipPopup2 != null && tooltipPopup2.anchor == view) {
                tooltipPopup2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new TooltipPopup(view, tooltipText);
    }

    /**
     * Reads the marker int written by writeTypedObject: nonzero means a payload follows. The two
     * methods must be used as a pair, in the same order, on the same Parcel.
     */
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable parcelable) {
        if (parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Removes every span of the same class that covers exactly start to end with flag value 33,
     * then sets the new span with that flag. Repeated calls therefore leave one such span instead
     * of stacking duplicates.
     */
    public static void setSingleSpan(SpannableStringBuilder builder, Object span, int start, int end) {
        Object[] spans = builder.getSpans(start, end, span.getClass());
        for (Object spanToRemove : spans) {
            if (builder.getSpanStart(spanToRemove) == start && builder.getSpanEnd(spanToRemove) == end && builder.getSpanFlags(spanToRemove) == 33) {
                builder.removeSpan(spanToRemove);
            }
        }
        builder.setSpan(span, start, end, 33);
    }

    /**
     * Runs a suspend function with coroutine as its continuation; a throwable from the call
     * becomes a Failure result. A COROUTINE_SUSPENDED result is returned unchanged. Otherwise the
     * coroutine is completed with the result. If completion is still waiting, the suspended marker
     * is returned; a Failure state rethrows its cause; any other state is unboxed and returned.
     */
    public static final Object runSuspendingBlock(Continuation coroutine, Continuation receiver, Function2 suspendFunction2) throws Throwable {
        Object result;
        Object coroutine_SUSPENDED;
        try {
            result = suspendFunction2.invoke(receiver, coroutine);
        } catch (Throwable th) {
            result = new Failure(th, false);
        }
        coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result != coroutine_SUSPENDED) {
            Object state = coroutine.complete(result);
            if (state != CoroutineBuilders.COMPLETING_WAITING) {
                if (state instanceof Failure) {
                    throw ((Failure) state).cause;
                }
                coroutine_SUSPENDED = CoroutineBuilders.unboxState(state);
            }
        }
        return coroutine_SUSPENDED;
    }

    // A visible but fully transparent view counts as invisible.
    public static int getTransitionVisibility(View view) {
        // Visibility 0, 4 and 8 are VISIBLE, INVISIBLE and GONE. Results: alpha 0 while visible
        // gives 4, visible with nonzero alpha gives 2, INVISIBLE gives 4, GONE gives 3, and any
        // other value throws.
        float alpha = view.getAlpha();
        int state = 4;
        if (alpha != 0.0f || view.getVisibility() != View.VISIBLE) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        throw new IllegalArgumentException("Unknown visibility " + visibility);
                    }
                    state = 3;
                }
            } else {
                state = 2;
            }
        }
        return state;
    }

    /**
     * API 29 and up call ViewGroup.suppressLayout directly. API 18 to 28 try the same call until
     * it throws NoSuchMethodError. Below 18, suppression swaps in a shared LayoutTransition whose
     * animators are all null. Any running transition is cancelled by reflection, and the previous
     * transition is stashed in a view tag. Unsuppressing clears the hidden mLayoutSuppressed flag,
     * requests a layout if it was set, and restores the stashed transition. Calls should alternate
     * true and false for the stash to be restored.
     */
    public static void suppressLayout(ViewGroup group, boolean suppress) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            group.suppressLayout(suppress);
        } else {
            boolean wasSuppressed = false;
            if (sdkInt >= 18) {
                if (CompatUtils.trySuppressLayout) {
                    try {
                        group.suppressLayout(suppress);
                    } catch (NoSuchMethodError e) {
                        CompatUtils.trySuppressLayout = false;
                    }
                }
            } else {
                // The empty transition is created once and shared by every group; clearing all
                // five animators makes child changes apply without animation.
                if (DocumentFile.emptyLayoutTransition == null) {
                    DocumentFile.emptyLayoutTransition = new TransitionHelper();
                    DocumentFile.emptyLayoutTransition.setAnimator(2, null);
                    DocumentFile.emptyLayoutTransition.setAnimator(0, null);
                    DocumentFile.emptyLayoutTransition.setAnimator(1, null);
                    DocumentFile.emptyLayoutTransition.setAnimator(3, null);
                    DocumentFile.emptyLayoutTransition.setAnimator(4, null);
                }
                LayoutTransition transition;
                if (suppress) {
                    LayoutTransition layoutTransition = group.getLayoutTransition();
                    if (layoutTransition != null) {
                        if (layoutTransition.isRunning()) {
                            if (!DocumentFile.cancelMethodFetched) {
                                try {
                                    DocumentFile.cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel", (Class[]) null);
                                    DocumentFile.cancelMethod.setAccessible(true);
                                } catch (NoSuchMethodException e) {
                                    Log.i("ViewGroupUtilsApi14", "Failed to access cancel method by reflection");
                                }
                                DocumentFile.cancelMethodFetched = true;
                            }
                            Method cancelMethod = DocumentFile.cancelMethod;
                            if (cancelMethod != null) {
                                try {
                                    cancelMethod.invoke(layoutTransition, (Object[]) null);
                                } catch (IllegalAccessException e) {
                                    Log.i("ViewGroupUtilsApi14", "Failed to access cancel method by reflection");
                                } catch (InvocationTargetException e) {
                                    Log.i("ViewGroupUtilsApi14", "Failed to invoke cancel method by reflection");
                                }
                            }
                        }
                        // Skipping the shared empty transition keeps a second suppress call from
                        // overwriting the real stashed transition with the empty one.
                        if (layoutTransition != DocumentFile.emptyLayoutTransition) {
                            group.setTag(2131296916, layoutTransition);
                        }
                    }
                    transition = DocumentFile.emptyLayoutTransition;
                } else {
                    group.setLayoutTransition(null);
                    if (!DocumentFile.layoutSuppressedFieldFetched) {
                        try {
                            DocumentFile.layoutSuppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed");
                            DocumentFile.layoutSuppressedField.setAccessible(true);
                        } catch (NoSuchFieldException e) {
                            Log.i("ViewGroupUtilsApi14", "Failed to access mLayoutSuppressed field by reflection");
                        }
                        DocumentFile.layoutSuppressedFieldFetched = true;
                    }
                    Field layoutSuppressedField = DocumentFile.layoutSuppressedField;
                    if (layoutSuppressedField != null) {
                        try {
                            wasSuppressed = layoutSuppressedField.getBoolean(group);
                            if (wasSuppressed) {
                                DocumentFile.layoutSuppressedField.setBoolean(group, false);
                            }
                        } catch (IllegalAccessException e) {
                            Log.i("ViewGroupUtilsApi14", "Failed to get mLayoutSuppressed field by reflection");
                        }
                    }
                    // A layout request that arrived while suppressed may have been swallowed, so
                    // one is issued once the flag is cleared.
                    if (wasSuppressed) {
                        group.requestLayout();
                    }
                    transition = (LayoutTransition) group.getTag(2131296916);
                    // With nothing stashed, the group keeps the null transition set above.
                    if (transition == null) {
                        return;
                    }
                    group.setTag(2131296916, null);
                }
                group.setLayoutTransition(transition);
            }
        }
    }

    /**
     * Reads an attribute from the platform Animation_Activity style; -1 means the attribute is not
     * set there. The TypedArray is recycled before returning.
     */
    public static int getAnimationResource(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }

    // Combines four bytes, each shifted by 7 bits (synchsafe layout).
    public static int readSyncSafeInt(ByteBuffer buffer) {
        // Advances the buffer by four bytes and throws BufferUnderflowException if fewer remain.
        // Example: bytes 00 00 02 01 give 2 × 128 + 1 = 257.
        byte[] bytes = new byte[4];
        buffer.get(bytes, 0, 4);
        return ((bytes[0] & 0xff) << 21) + ((bytes[1] & 0xff) << 14) + ((bytes[2] & 0xff) << 7) + (bytes[3] & 0xff);
    }

    /**
     * Returns the same instance when there is no 'A' to 'Z' character. Otherwise it copies once at
     * the first uppercase letter and flips bit 0x20 on that and each later uppercase letter: "abC"
     * gives "abc". Non-ASCII characters are left as they are.
     */
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            int i2 = 'A';
            if (i2 <= charAt && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    i2 = 'A';
                    if (i2 <= c && c <= 'Z') {
                        charArray[i] = (char) (charArray[i] ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toLowerCaseAscii: only 'a' to 'z' are flipped with XOR 0x20, so "aB1" gives "AB1",
     * and a string with no lowercase ASCII is returned unchanged.
     */
    public static String toUpperCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            int i2 = 'a';
            if (i2 <= charAt && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    i2 = 'a';
                    if (i2 <= c && c <= 'z') {
                        charArray[i] = (char) (charArray[i] ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, long errorMessageArg) {
        if (!expression) {
            throw new IllegalArgumentException(DocumentFile.format(errorMessageTemplate, Long.valueOf(errorMessageArg)));
        }
    }

    /**
     * An element index must satisfy 0 <= index < size: index 5 with size 5 throws
     * IndexOutOfBoundsException. A negative size throws IllegalArgumentException, but only when
     * the index is not already negative.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = DocumentFile.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            message = DocumentFile.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkNonNegative(String name, long value) {
        if (value < 0L) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * A position index may equal size, for example an insertion point at the end: index 5 with
     * size 5 passes, and 6 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(checkIndexMessage("index", index, size));
        }
    }

    /**
     * Checks 0 <= i <= j <= k. The message names the first bound that fails, in order: start
     * outside 0 to k, then end outside 0 to k, then end below start.
     */
    public static void checkPositionIndexes(int i, int j, int k) {
        if (i < 0 || j < i || j > k) {
            throw new IndexOutOfBoundsException((i >= 0 && i <= k) ? (j >= 0 && j <= k) ? DocumentFile.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(j), Integer.valueOf(i)) : checkIndexMessage("end index", j, k) : checkIndexMessage("start index", i, k));
        }
    }

    public static String checkIndexMessage(String desc, int index, int size) {
        if (index < 0) {
            return DocumentFile.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return DocumentFile.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
    }

    // Reads up to three bit fields; a field holding its maximum value continues into the next one.
    public static int readVariableLength(BitReader bitReader, int bitCount1, int bitCount2, int bitCount3) {
        // Each width must be at most 31 so that 1 << width stays positive.
        Assertions.checkArgument(Math.max(Math.max(bitCount1, bitCount2), bitCount3) <= 31);
        int loopIndex = (1 << bitCount1) - 1;
        int loopIndex2 = (1 << bitCount2) - 1;
        // Throws ArithmeticException if the largest possible total would overflow an int; the sum
        // itself is not used.
        checkedAdd2(checkedAdd2(loopIndex, loopIndex2), 1 << bitCount3);
        if (bitReader.bitsLeft() < bitCount1) {
            return -1;
        }
        // Escape scheme: with widths 5, 8 and 16, reading 31 (all ones) adds the next 8 bits, and
        // reading 255 there adds 16 more bits. Example: 31 then 10 gives 41. Returns -1 whenever
        // too few bits remain for the next field.
        int h = bitReader.readBits(bitCount1);
        if (h == loopIndex) {
            if (bitReader.bitsLeft() < bitCount2) {
                return -1;
            }
            int h2 = bitReader.readBits(bitCount2);
            h += h2;
            if (h2 == loopIndex2) {
                if (bitReader.bitsLeft() < bitCount3) {
                    return -1;
                }
                h += bitReader.readBits(bitCount3);
            }
        }
        return h;
    }

    /**
     * Adds in long arithmetic and checks that the narrowing cast round-trips: Integer.MAX_VALUE +
     * 1 throws ArithmeticException instead of wrapping.
     */
    public static int checkedAdd2(int a, int b) {
        long result = ((long) a) + ((long) b);
        Integer valueOf = Integer.valueOf((int) result);
        if (((long) valueOf.intValue()) != result) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ')');
        }
        return valueOf.intValue();
    }

    /**
     * Always consumes 13 bits: 3, 8 and two flag bits. Each set flag adds a further 5 or 6 bits.
     */
    public static void skipOptionalFields(BitReader bitReader) {
        bitReader.skipBits(3);
        bitReader.skipBits(8);
        boolean hasFirst = bitReader.readBit();
        boolean hasSecond = bitReader.readBit();
        if (hasFirst) {
            bitReader.skipBits(5);
        }
        if (hasSecond) {
            bitReader.skipBits(6);
        }
    }

    // Skips a block whose layout depends on a leading 2-bit type.
    public static void skipPictureInfo(BitReader bitReader) {
        int collection = bitReader.readBits(2);
        int intValue = 6;
        if (collection == 0) {
            bitReader.skipBits(6);
            return;
        }
        int bitCount = 5;
        // The entry count is readVariableLength(5, 8, 16) + 1, so it is at least 1 when enough
        // bits are present. If the reader runs out, the -1 becomes 0 and no entries are skipped.
        int readVariableLength = readVariableLength(bitReader, 5, 8, 16) + 1;
        if (collection == 1) {
            bitReader.skipBits(readVariableLength * 7);
        } else if (collection == 2) {
            boolean z = bitReader.readBit();
            int dimension;
            // The flag picks the per-entry layout: set means multiplier 1 with 7-bit and 8-bit
            // fields, clear means multiplier 5 with 5-bit and 6-bit fields.
            if (z) {
                dimension = 1;
            } else {
                dimension = 5;
            }
            if (z) {
                bitCount = 7;
            }
            if (z) {
                intValue = 8;
            }
            for (int i = 0; i < readVariableLength; i++) {
                int scta;
                if (bitReader.readBit()) {
                    bitReader.skipBits(7);
                    scta = 0;
                } else {
                    if (bitReader.readBits(2) == 3 && bitReader.readBits(bitCount) * dimension != 0) {
                        bitReader.skipBit();
                    }
                    scta = bitReader.readBits(intValue) * dimension;
                    if (scta != 0 && scta != 180) {
                        bitReader.skipBit();
                    }
                    bitReader.skipBit();
                }
                // When the value is neither 0 nor 180 and a further bit is set, the loop index
                // advances once more, so the following entry is not read.
                if (scta != 0 && scta != 180 && bitReader.readBit()) {
                    i++;
                }
            }
        }
    }

    /**
     * int[] is widened element by element into a new array, a long[] is returned as the same
     * array, and any other Serializable gives null.
     */
    public static long[] toLongArray(Serializable t) {
        if (t instanceof int[]) {
            int[] tInt = (int[]) t;
            long[] tLong = new long[tInt.length];
            for (int i = 0; i < tInt.length; i++) {
                tLong[i] = (long) tInt[i];
            }
            return tLong;
        } else if (t instanceof long[]) {
            return (long[]) t;
        } else {
            return null;
        }
    }

    /**
     * Two lowercase hex digits per byte. Formatter treats a negative Byte as unsigned, so -1 gives
     * "ff"; an empty array gives an empty string.
     */
    public static String bytesToHex(byte[] k) {
        int j = 0;
        StringBuilder sb = new StringBuilder(k.length * 2);
        while (j < k.length) {
            sb.append(String.format("%02x", new Object[]{Byte.valueOf(k[j])}));
            j++;
        }
        return sb.toString();
    }

    /**
     * Default hook returning null; subclasses may override it to supply an OverlayProvider.
     */
    public OverlayProvider createHelper(Context context, Object obj) {
        return null;
    }

    /**
     * Abstract swipe and drag hooks; their thresholds and units are defined only by
     * implementations.
     */
    public abstract void onSwipeEvent(Event event);

    public abstract boolean canSwipeView(View view);

    public abstract int getViewOffset(View view);

    public abstract int getPendingChildCount(CoordinatorLayout group);

    public abstract int getDragState();

    public abstract int getMaxSwipeDistance();

    public abstract boolean isFlingDismissable(float f);

    public abstract boolean isDragGestureVertical(float dx, float dy);

    /**
     * Abstract comparison hooks over Manager state and nodes, used together with isSameItem.
     */
    public abstract boolean isSameContent(Manager manager, State fullResources, State state);

    public abstract boolean shouldInterceptUpdate(Manager manager, Node node, Node node2);

    public abstract void onTaskFailed(Throwable th);

    public abstract boolean shouldDismiss(View view, float f);

    public abstract int getMaxItems();

    public abstract int getPriority();

    public abstract int getItemCount();

    public abstract float getScaleForIndex(int abstractViewLayout);

    /**
     * Abstract margin accessors; setMarginInsets takes left and right values.
     */
    public abstract int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setMarginInsets(ViewGroup.MarginLayoutParams marginLayoutParams, int left, int right);
}

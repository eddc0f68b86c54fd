/*
 * Coroutine body that sorts a track list in place with a ContextTrackComparator built from the
 * captured Context, then reports where the track that was at the given index ended up. j makes a
 * fresh copy bound to a continuation, i runs that copy's l with Unit, and l does the work and
 * returns the new index.
 */
package playlist.chooser;

import android.content.Context;

import app.media.MediaItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ContextTrackIndexOf extends L2.j_2 implements Function2<Object, Object, Object> {
    public final Context $context;
    public final int index;
    public final List tracks;

    public ContextTrackIndexOf(int index, List list, Context context, J2.d_2 continuation) {
        super(continuation);
        this.index = index;
        this.tracks = list;
        this.$context = context;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        c3.t_2 coroutineScope = (c3.t_2) scope;
        return ((ContextTrackIndexOf) j((J2.d_2) continuation, coroutineScope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object value) {
        return new ContextTrackIndexOf(this.index, this.tracks, this.$context, continuation);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int position = this.index;
        List list = this.tracks;
        MediaItem item = null;
        // The item is taken before sorting; an index below zero or at or past the size yields -1,
        // though the list is still sorted.
        if (position >= 0 && position < list.size()) {
            item = (MediaItem) list.get(position);
        }
        CollectionsKt.sortWith(list, new ContextTrackComparator(this.$context));
        if (item == null) {
            return new Integer(-1);
        }
        return new Integer(list.indexOf(item));
    }
}

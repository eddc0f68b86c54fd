/*
 * Coroutine body that sorts a track list in place with MediaSettings.nameKey and returns where the
 * track that was at the given index now sits, or -1 when the index was out of range. j copies
 * index and list onto a new continuation, and i runs that copy's l.
 */
package playlist.chooser;

import app.browser.MediaSettings;
import app.media.MediaItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TrackIndexOf extends L2.j_2 implements Function2<Object, Object, Object> {
    public final int index;
    public final List tracks;

    public TrackIndexOf(int index, List list, J2.d_2 continuation) {
        super(continuation);
        this.index = index;
        this.tracks = list;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        c3.t_2 coroutineScope = (c3.t_2) scope;
        return ((TrackIndexOf) j((J2.d_2) continuation, coroutineScope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object value) {
        return new TrackIndexOf(this.index, this.tracks, continuation);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int position = this.index;
        List list = this.tracks;
        MediaItem item = null;
        if (position >= 0 && position < list.size()) {
            item = (MediaItem) list.get(position);
        }
        CollectionsKt.sortWith(list, MediaSettings.nameKey);
        if (item == null) {
            return new Integer(-1);
        }
        // indexOf matches by equals, so if an equal track sorts earlier, that earlier position is
        // returned.
        return new Integer(list.indexOf(item));
    }
}

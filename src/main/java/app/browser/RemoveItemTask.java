/*
 * Removes one bookmark as a background step on a BookmarkViewModel. As in AddUriTask, invoke makes
 * a copy bound to the given completion and runs invokeSuspend at once. The removal, the snapshot
 * posted to liveBookmarks and the save all happen while holding the lock on the bookmarks
 * collection, so they cannot interleave with the add task's update.
 */
package app.browser;

import java.util.ArrayList;
import java.util.Collection;

import app.checks.CastChecks;
import app.completion.Completion;
import app.core.NoValue;
import kotlin.jvm.functions.Function2;
import app.markers.MutableMarker;
import app.markers.ReadOnlyMarker;
import app.media.MediaItem;
import app.util.ResultUtils;
import app.scope.TaskScope;
import app.tasks.SuspendTask;

public final class RemoveItemTask extends SuspendTask implements Function2 {

    public final BookmarkViewModel browser;
    public final MediaItem item;

    public RemoveItemTask(BookmarkViewModel bookmarkViewModel, MediaItem mediaItem, Completion completion) {
        super(completion);
        this.browser = bookmarkViewModel;
        this.item = mediaItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveItemTask task = (RemoveItemTask) create((Completion) obj2, (TaskScope) obj);
        NoValue unit = NoValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new RemoveItemTask(this.browser, this.item, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        BookmarkViewModel bookmarkViewModel = this.browser;
        Collection bookmarks = bookmarkViewModel.bookmarks;
        // A read-only collection cannot be modified
        if (bookmarks instanceof ReadOnlyMarker && !(bookmarks instanceof MutableMarker)) {
            CastChecks.throwCastError("kotlin.collections.MutableCollection", bookmarks);
            throw null;
        }
        synchronized (bookmarks) {
            // Removing an absent item changes nothing, but the snapshot is still posted and the
            // file saved.
            bookmarks.remove(this.item);
            // Posting a copy keeps observers off the shared collection.
            bookmarkViewModel.liveBookmarks.postValue(new ArrayList<>(bookmarkViewModel.bookmarks));
            bookmarkViewModel.saveBookmarks();
        }
        return NoValue.INSTANCE;
    }
}

/*
 * Adds one bookmark from a URI as a background step on a BookmarkViewModel. The Function2 entry
 * point builds a fresh copy bound to the given completion through create, then runs invokeSuspend
 * with a unit value. invokeSuspend resolves the URI to a MediaItem and, while holding the
 * bookmarks lock, appends it if absent, posts a snapshot to liveBookmarks and saves.
 */
package app.browser;

import android.net.Uri;

import java.util.ArrayList;

import app.compat.CompatUtils;
import app.completion.Completion;
import app.core.NoValue;
import kotlin.jvm.functions.Function2;
import app.media.MediaItem;
import app.util.ResultUtils;
import app.scope.TaskScope;
import app.tasks.SuspendTask;

public final class AddUriTask extends SuspendTask implements Function2 {

    public final Uri uri;
    public final BookmarkViewModel owner;

    public AddUriTask(Uri uri, BookmarkViewModel bookmarkViewModel, Completion completion) {
        super(completion);
        this.uri = uri;
        this.owner = bookmarkViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument; only the completion goes into the new task, which
        // reuses this task's uri and owner.
        AddUriTask task = (AddUriTask) create((Completion) obj2, (TaskScope) obj);
        NoValue unit = NoValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        return new AddUriTask(this.uri, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value carries a failure, so resolution only runs on success.
        ResultUtils.throwOnFailure(obj);
        BookmarkViewModel bookmarkViewModel = this.owner;
        MediaItem mediaItem = CompatUtils.resolveFromUri(this.uri, bookmarkViewModel.getApp(), true);
        // When resolution yields null, nothing is added, posted or saved.
        if (mediaItem != null) {
            // Locking the bookmarks collection orders this update against RemoveItemTask, which
            // locks the same object, so the contains check and the add act as one step.
            synchronized (bookmarkViewModel.bookmarks) {
                if (!bookmarkViewModel.bookmarks.contains(mediaItem)) {
                    bookmarkViewModel.bookmarks.add(mediaItem);
                }
                // A copy is posted so observers never hold the shared collection; the post and the
                // save happen even when the item was already present.
                bookmarkViewModel.liveBookmarks.postValue(new ArrayList<>(bookmarkViewModel.bookmarks));
                bookmarkViewModel.saveBookmarks();
            }
        }
        return NoValue.INSTANCE;
    }
}

/*
 * Keeps the suspended state of BookmarkViewModel.loadBookmarks between resumptions, with browser
 * and collected fields for that method's use. On resume it stores the result and calls
 * loadBookmarks again with itself.
 */
package app.browser;

import java.util.ArrayList;

import app.completion.Completion;
import app.tasks.TaskContinuation;

public final class LoadFilesContinuation extends TaskContinuation {

    public BookmarkViewModel browser;
    public ArrayList collected;
    public Object result;
    public int state;
    public final BookmarkViewModel owner;

    public LoadFilesContinuation(BookmarkViewModel bookmarkViewModel, Completion completion) {
        super(completion);
        this.owner = bookmarkViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, and the lower bits keep whatever step value loadBookmarks
        // stored.
        this.state |= Integer.MIN_VALUE;
        return BookmarkViewModel.loadBookmarks(this.owner, this);
    }
}

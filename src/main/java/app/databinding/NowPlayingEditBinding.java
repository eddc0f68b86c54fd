package app.databinding;

import android.view.View;

/** The queue editor's binding as its file-operation result handler sees it: the container its message bar is shown on. */
public abstract class NowPlayingEditBinding implements bindings.BindingHolder, s1.a_2 {
    public final View container;

    protected NowPlayingEditBinding(View container) {
        this.container = container;
    }
}

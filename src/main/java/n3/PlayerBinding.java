package n3;

import android.view.View;

/** The album-art page's binding as its swipe listener sees it: the previous and next hints it fades. */
public class PlayerBinding implements bindings.BindingHolder, s1.a_2 {
    public final View rootView;
    public final View previousHint;
    public final View nextHint;

    public PlayerBinding(View rootView, View previousHint, View nextHint) {
        this.rootView = rootView;
        this.previousHint = previousHint;
        this.nextHint = nextHint;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

package net.gartanix.foldplay.databinding;

import android.view.View;

import net.gartanix.foldplay.navigation.MainMusicToolbar;

/** The main screen's bottom bar (include bottom_bar): the mini player toolbar. */
public final class BottomBarBinding implements bindings.BindingHolder {
    public final View root;
    public final MainMusicToolbar toolbar;

    public BottomBarBinding(View root, MainMusicToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

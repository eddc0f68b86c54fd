package net.gartanix.foldplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MainBindingInflater;

/** The main screen (layout activity_main): the content and the drawer with its list. */
public final class ActivityMainBinding implements bindings.BindingHolder {
    public final View root;
    public final ContentBinding contentBinding;
    public final ContentBinding content;
    /** The drawer list (id left_drawer). */
    public final RecyclerView leftDrawer;
    public final RecyclerView drawerList;
    /** The drawer panel holding the list and the bottom entries (id right_drawer). */
    public final LinearLayout rightDrawer;
    public final LinearLayout navigation;

    public ActivityMainBinding(View root, ContentBinding contentBinding, RecyclerView leftDrawer, LinearLayout rightDrawer) {
        this.root = root;
        this.contentBinding = contentBinding;
        this.content = contentBinding;
        this.leftDrawer = leftDrawer;
        this.drawerList = leftDrawer;
        this.rightDrawer = rightDrawer;
        this.navigation = rightDrawer;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return (ActivityMainBinding) MainBindingInflater.INSTANCE.c(inflater);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

package net.gartanix.foldplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MainBindingInflater;

/** The main screen (layout activity_main): the content and the drawer with its list. */
public final class ActivityMainBinding implements bindings.BindingHolder {
    public final View root;
    public final ContentBinding content;
    /** The drawer list (id left_drawer). */
    public final RecyclerView drawerList;
    /** The drawer panel holding the list and the bottom entries (id right_drawer). */
    public final LinearLayout navigation;

    public ActivityMainBinding(View root, ContentBinding content, RecyclerView drawerList, LinearLayout navigation) {
        this.root = root;
        this.content = content;
        this.drawerList = drawerList;
        this.navigation = navigation;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return (ActivityMainBinding) MainBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

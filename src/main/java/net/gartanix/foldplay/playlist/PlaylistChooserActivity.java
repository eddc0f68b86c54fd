/*
 * Lets the user pick a playlist from a list view whose first row is the recent-playlist label,
 * followed by the names PlaylistManager returns. Row clicks go to ShortcutItemClickListener. When
 * there are no saved playlists and the manager has no URI for the recent playlist, the activity
 * shows a toast, sets result 0 (RESULT_CANCELED) and finishes, as the cancel handler also does.
 * playlistManager must already be set when onCreate runs past injectOnCreate.
 */
package net.gartanix.foldplay.playlist;

import shortcuts.ShortcutInfoBuilder;

import provider.ComponentProvider;

import collections.CollectionUtils;

import T2.h_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.a0_2;

import hooks.ContextAvailableListener;

import java.util.ArrayList;
import java.util.List;

import base.BindingActivity;

import bindings.PlaylistChooserBinding;

import playlist.chooser.ShortcutItemClickListener;
import playlist.chooser.ChooserBindingInflater;
import playlist.chooser.PlaylistManager;

import app.util.ResultUtils;

public final class PlaylistChooserActivity extends BindingActivity implements ComponentProvider {
    public static final int DEFAULT_FLAGS;
    public ShortcutInfoBuilder shortcutBuilder;

    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully constructed
     * instance.
     */
    public volatile B2.b_2 componentManager;
    public final Object lock = new Object();
    public boolean loaded = false;
    public PlaylistManager playlistManager;
    public List playlists;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PlaylistChooserActivity() {
        super(ChooserBindingInflater.INSTANCE);
        addOnContextAvailableListener(new ContextAvailableListener(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final B2.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Holds the super.onCreate call and must run first. It fills the builder's data only when the
     * application is a ComponentProvider and the builder reports isInvalid.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentProvider && (this.shortcutBuilder = getComponentManager().c()).isInvalid()) {
            this.shortcutBuilder.data = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final a0_2 getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        setTitle(2131820599);
        PlaylistManager playlistManager = this.playlistManager;
        if (playlistManager != null) {
            // The manager's names are copied into a new list before the label is inserted at index
            // 0, so the chooser never writes into the manager's list.
            ArrayList list = CollectionUtils.toArrayList(this.playlists = playlistManager.getPlaylistNames());
            String string = getString(2131821095);
            h_2.e("getString(...)", string);
            list.add(0, string);
            this.playlists = list;
            // A size of 1 means only the inserted label is present, so the early exit happens only
            // with no saved playlists and no recent-playlist file.
            if (list.size() == 1 && playlistManager.getPlaylistUri("net.gartanix.foldplay.playlist.RecentPlaylist") == null) {
                Toast.makeText(getApplicationContext(), 2131820852, Toast.LENGTH_LONG).show();
                setResult(0);
                finish();
                return;
            }
            List list3 = this.playlists;
            if (list3 != null) {
                ArrayAdapter adapter = new ArrayAdapter<>(this, 2131492948, 2131296874, list3);
                ((PlaylistChooserBinding) getBinding()).list.setAdapter(adapter);
                ((PlaylistChooserBinding) getBinding()).list.setOnItemClickListener(new ShortcutItemClickListener(this));
                return;
            }
            h_2.n("playlists");
            throw null;
        }
        h_2.n("manager");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ShortcutInfoBuilder shortcutInfoBuilder = this.shortcutBuilder;
        if (shortcutInfoBuilder != null) {
            shortcutInfoBuilder.data = null;
        }
    }

    /**
     * Cancelling finishes with result 0 and returns no playlist.
     */
    public final void onCancel(View view) {
        h_2.f("v", view);
        setResult(0);
        finish();
    }
}

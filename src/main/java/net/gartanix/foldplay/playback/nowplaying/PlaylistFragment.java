/*
 * Shows the playback queue in a list whose drag and swipe handling is configured from the
 * "drag_to_arrange" and "swipe_to_remove" preferences. It reports changes through local broadcasts
 * built with PlaybackService.createIntent. The queue, prefs and navigator are injected once by
 * inject, which D and C run after wrapping the context; getQueue and getPrefs end in a throw if
 * that has not happened. D builds the receiver, O registers it for "song_changed" after the list
 * is set up, and H unregisters it. Removals go through PlaybackQueue.removeSong, whose result
 * picks what follows.
 */
package net.gartanix.foldplay.playback.nowplaying;

import B2.h_2;
import B2.k_2;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util.ActionReceiver;

import adapters.QueueAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callbacks.Navigator;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import d0.l_2;

import databinding.FragmentPlaylistBinding;

import app.di.ScreenComponent;
import app.di.AppComponent;

import androidx.activity.result.ActivityResultLauncher;

import recycler.DragHelper;
import k1.U_2;
import k1.u_2;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.service.PlaybackService;

import nowplaying.BindingFragment;
import app.player.ui.FragmentPlaylistInflater;
import app.player.ui.NowPlayingEditContract;
import nowplaying.PlaylistFragmentInjector;
import app.player.ui.PlaylistCallback;
import app.player.ui.PlaylistDragCallback;

import app.media.PlaybackQueue;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class PlaylistFragment extends BindingFragment implements GeneratedComponentManager<Object> {
    public PlaybackQueue queue;

    public PlaylistFragment() {
        super(FragmentPlaylistInflater.INSTANCE);
    }

    public final PlaybackQueue getQueue() {
        PlaybackQueue q = queue;
        if (q == null) {
            T2.h_2.n("queue");
            throw null;
        }
        return q;
    }

    public SharedPreferences prefs;

    public final SharedPreferences getPrefs() {
        SharedPreferences p = prefs;
        if (p == null) {
            T2.h_2.n("prefs");
            throw null;
        }
        return p;
    }

    public Navigator navigator;

    public DragHelper itemTouchHelper;

    public ActivityResultLauncher fileOperationLauncher;
    public ActivityResultLauncher clearQueueLauncher;

    public final IntentFilter songChangedFilter =
            new IntentFilter("song_changed");

    public ActionReceiver receiver;

    /**
     * Wraps the context and injects before any injected field is read, then builds the receiver
     * that O registers.
     */
    @Override public final void D(Context context) {
        T2.h_2.f("context", context);
        super.D(context);
        injectIfNeeded();
        inject();

        receiver = new ActionReceiver(3, this);
    }

    @Override public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);

        // Both launchers are assigned here, paired with PlaylistCallback(this, 0) and
        // PlaylistCallback(this, 1).
        fileOperationLauncher = S(
                new f.a_2(6), new PlaylistCallback(this, 0));

        clearQueueLauncher = S(
                new NowPlayingEditContract(this),
                new PlaylistCallback(this, 1));
    }

    @Override public final void H() {
        LocalBroadcastManager.getInstance(W()).unregisterReceiver(receiver);
        I = true;
    }

    /**
     * Clones the inflater into a k_2 context built from it and this fragment, so inflated views
     * get that context.
     */
    @Override public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inflater = super.J(savedInstanceState);
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    /**
     * Both gesture prefs default to true, so absent keys leave dragging and swiping enabled. The
     * list is given its divider, adapter and a call to l0 with the current index before the drag
     * helper is attached.
     */
    @Override public final void O(View view, Bundle savedInstanceState) {
        T2.h_2.f("view", view);
        super.O(view, savedInstanceState);
        boolean dragEnabled = getPrefs().getBoolean("drag_to_arrange", true);
        QueueAdapter adapter = new QueueAdapter(this, dragEnabled);
        FragmentPlaylistBinding binding = (FragmentPlaylistBinding) this.binding;
        T2.h_2.c(binding);
        nowplaying.QueueListView queueList = binding.list;
        Context context = W();
        queueList.l(new ui.InsetDivider(context, queueList.getResources().getDimensionPixelSize(2131165973)));
        queueList.setAdapter(adapter);
        queueList.l0(getQueue().currentIndex);
        queueList.m(new u_2(1, this));

        boolean removeEnabled = getPrefs().getBoolean("swipe_to_remove", true);
        dragEnabled = getPrefs().getBoolean("drag_to_arrange", true);
        PlaylistDragCallback callback = new PlaylistDragCallback(adapter, removeEnabled, dragEnabled);
        itemTouchHelper = new DragHelper(callback);

        itemTouchHelper.attachToRecyclerView(queueList);

        LocalBroadcastManager.getInstance(W()).registerReceiver(receiver, songChangedFilter);
    }

    @Override public final void d(Menu menu, MenuInflater inflater) {
        T2.h_2.f("menu", menu);
        T2.h_2.f("inflater", inflater);

        // A true value of this boolean resource adds no menu. Otherwise the first pref must be
        // true together with at least one of the other two: true, false, true inflates it; false
        // followed by anything does not. All three default to true.
        if (r().getBoolean(2131034116))
            return;

        if (getPrefs().getBoolean(s(2131820758), true) &&
                (getPrefs().getBoolean(s(2131820688), true) ||
                        getPrefs().getBoolean(s(2131820725), true)))
            inflater.inflate(2131623945, menu);
    }

    /**
     * Only the save-as-playlist id is handled; other ids return false.
     */
    @Override public final boolean m(MenuItem item) {
        T2.h_2.f("item", item);

        int id = item.getItemId();
        if (id == R.id.menu_save_as_playlist) {
            c0().showInitialFragment();
        } else {
            return false;
        }
        return true;
    }

    public k_2 context;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public volatile h_2 componentManager;
    public boolean injected = false;
    /**
     * Returns null when super.o() is null and contextInjected is false; otherwise it ensures the
     * wrapper exists and returns it in place of the raw context.
     */
    @Override
    public final Context o() {
        if (super.o() == null && !contextInjected)
            return null;
        injectIfNeeded();
        return context;
    }

    /**
     * Throws with the shown message when an existing wrapper's h_2.c result is not this activity,
     * then wraps and injects just as D does.
     */
    @Override
    public final void C(Activity activity) {
        I = true;
        k_2 context = this.context;
        Preconditions.checkState(context == null || h_2.c(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    /**
     * The wrapper is built once; contextInjected records the FragmentGetContextFix setting read
     * from the same raw context.
     */
    public final void injectIfNeeded() {
        if (context == null) {
            context = new k_2(super.o(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.o());
        }
    }

    /**
     * Double-checked locking on a volatile field, so racing threads still build one manager.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * The injected flag turns repeat calls from D and C into no-ops.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            ScreenComponent component =
                    (ScreenComponent) (PlaylistFragmentInjector) generatedComponent();
            AppComponent singletonComponent = component.appComponent;
            queue = (PlaybackQueue) singletonComponent.playbackQueueProvider.get();
            prefs = (SharedPreferences) singletonComponent.defaultPrefsProvider.get();
            navigator = (Navigator) component.activityComponent.navigatorProvider.get();
        }
    }

    public boolean flag;
    /** True while the user scrolls the list: the song_changed refresh then leaves its position alone. */
    public boolean scrollPending;
    /**
     * Calls f() on the adapter, if one is set, then broadcasts "queue_reordered".
     */
    public final void onQueueReordered() {
        FragmentPlaylistBinding binding = (FragmentPlaylistBinding) this.binding;
        T2.h_2.c(binding);
        U_2 adapter = binding.list.getAdapter();
        if (adapter != null)
            adapter.f();

        LocalBroadcastManager.getInstance(W())
                .sendBroadcast(PlaybackService.createIntent(W(), "queue_reordered", false));
    }

    /**
     * The adapter call with (position, 1) runs for every result. For 0, an emptied queue passes
     * "clear_queue" to l_2.F and calls c0().finish(); otherwise "remove_from_queue" is passed, and
     * the adapter's g receives the new current index. For 1 or -1, "queue_item_removed" is
     * broadcast carrying the position as "item_index". Any other value does nothing more.
     */
    public final void onQueueItemRemoved(int position) {
        int action = getQueue().removeSong(position);

        FragmentPlaylistBinding binding = (FragmentPlaylistBinding) this.binding;
        T2.h_2.c(binding);
        U_2 adapter = binding.list.getAdapter();
        if (adapter != null)
            adapter.g.f(position, 1);

        switch (action) {
            case 0:
                if (getQueue().queue.isEmpty()) {
                    l_2.F(W(), "clear_queue", false, 4);
                    c0().finish();
                } else
                    l_2.F(W(), "remove_from_queue", false, 4);

                binding = (FragmentPlaylistBinding) this.binding;
                T2.h_2.c(binding);
                adapter = binding.list.getAdapter();
                if (adapter != null)
                    adapter.g(getQueue().currentIndex);

                break;

            case 1:
            case -1:
                LocalBroadcastManager.getInstance(W())
                        .sendBroadcast(PlaybackService.createIntent(W(), "queue_item_removed", false)
                                .putExtra("item_index", position));
                break;
        }
    }
}

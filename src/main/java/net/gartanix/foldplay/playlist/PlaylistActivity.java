/*
 * Shows one playlist's entries and lets the user edit them. Selecting rows opens an action mode
 * whose actions remove rows, add the selected rows again at the top or bottom, or remove them and
 * pass them to a file operation. The toolbar menu opens a playlist dialog, confirms deletion,
 * shares the playlist file, pins a launcher shortcut or starts one of three coroutines. onCreate
 * resolves playlistId from saved state or the intent's EXTRA_TEXT and loads the entries through
 * LoadPlaylistCoroutine on the IO dispatcher, observing the LiveData it fills. The entries live in
 * items on this activity and PlaylistAdapter reaches them through its activity reference, while
 * the adapter's own selection array holds one flag per item position.
 */
package net.gartanix.foldplay.playlist;

import shortcuts.ShortcutInfoBuilder;

import provider.ComponentProvider;

import androidx.core.app.ActivityCompat;

import kotlin.Pair;

import collections.CollectionUtils;

import kotlin.collections.CollectionsKt;

import app.util.ActionReceiver;

import app.util.ShortcutInfoData;

import androidx.core.view.MenuProvider;

import T2.h_2;

import androidx.appcompat.app.ActionBar;

import widgets.ShowProgressRunnable;

import androidx.core.os.BundleKt;

import com.google.android.material.snackbar.Snackbar;

import L1.AlertDialogBuilder;

import flags.PendingIntentFlags;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.O_2;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.a0_2;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

import h.g_2;
import hooks.ContextAvailableListener;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import helpers.SelectionHelper;

import app.callbacks.ActionCallbackDispatcher;
import app.callbacks.ObserverAdapter;
import app.callbacks.SelectionActivity;

import databinding.ActivityPlaylistBinding;

import androidx.appcompat.view.ActionMode;


import net.gartanix.foldplay.playback.OpenWithActivity;

import app.browser.FileLoadParams;
import app.browser.QueueResult;

import app.util.ResultUtils;

import playlist.ActivityPlaylistBindingInflater;
import playlists.PlaylistAdapter;
import playlist.chooser.PlaylistDialogFragment;
import playlist.chooser.PlaylistUseCase;
import playlists.DialogClickListener;
import playlist.chooser.LoadPlaylistCoroutine;
import playlist.chooser.PlaylistManager;
import playlist.chooser.PlaylistSelectionListener;
import playlist.chooser.PlaylistViewModel;
import playlist.chooser.PlaylistLoadWithDialog;
import playlist.chooser.PlaylistRefresher;
import playlist.chooser.PlaylistReloader;

import app.ui.decoration.DividerItemDecoration;

public final class PlaylistActivity extends SelectionActivity implements PlaylistSelectionListener, MenuProvider, ComponentProvider {
    public static final int DEFAULT_FLAGS;
    public ShortcutInfoBuilder shortcutBuilder;

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully constructed
     * instance written by another thread.
     */
    public volatile B2.b_2 componentManager;
    /**
     * Guards creation of componentManager so at most one instance is made.
     */
    public final Object lock = new Object();
    public boolean loaded = false;
    public PlaylistAdapter adapter;
    public PlaylistManager playlistManager;
    public SharedPreferences preferences2;
    public SelectionHelper selectionHelper;
    /**
     * Starts empty and is filled from the intent extra on a fresh start or from
     * onPlaylistSelected, so after a restore it stays empty until a new title is chosen.
     */
    public String playlistTitle;
    /**
     * Name passed to PlaylistManager for every lookup and rename; null means nothing can be
     * loaded, and onPlaylistSelected moves it to the new title after a rename.
     */
    public String playlistId;
    public boolean selecting;
    /**
     * Set when the duplicate actions grow items and cleared by obtainMediaItems; while true,
     * onBackPressed asks about unsaved edits instead of leaving.
     */
    public boolean modified;
    /**
     * Set by onQueueResult when a type 2 result names this playlist; onDestroyActionMode then
     * recreates the activity so the playlist is loaded again.
     */
    public boolean shouldRefresh;
    /**
     * True when the launching intent's text extra equals the recent-playlist constant; the
     * action-mode and menu builders then hide the editing items.
     */
    public boolean recentPlaylist;
    /**
     * The adapter reads and edits this list through its activity field, so rows added here, as the
     * duplicate actions do, are what the list shows.
     */
    public List items;
    /**
     * Starts as an empty array so onCreate has a fallback when the saved bundle holds no
     * selection.
     */
    public boolean[] selection;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PlaylistActivity() {
        super(ActivityPlaylistBindingInflater.INSTANCE);
        // Registered in the constructor so the listener is in place before onCreate makes the
        // context available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 7));
        this.playlistTitle = "";
        this.items = new ArrayList();
        this.selection = new boolean[0];
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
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
     * Must run first in onCreate because it is where super.onCreate is called. Only when the
     * application is a ComponentProvider does it fetch the shortcut builder, and only a builder
     * reporting isInvalid gets the view-model creation extras, which onDestroy clears again.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentProvider && (this.shortcutBuilder = getComponentManager().c()).isInvalid()) {
            this.shortcutBuilder.data = getDefaultViewModelCreationExtras();
        }
    }

    /**
     * The recent playlist shows a fixed string resource; every other playlist shows playlistId,
     * not playlistTitle, so the toolbar follows renames through onPlaylistSelected moving the id.
     */
    public final String getPlaylistTitle() {
        String string;
        if (this.recentPlaylist) {
            string = getString(2131821095);
        } else {
            string = this.playlistId;
        }
        h_2.c(string);
        return string;
    }

    /**
     * Never returns null: an unset manager is reported through h_2.n and the following throw stops
     * the call.
     */
    public final PlaylistManager getPlaylistManager() {
        PlaylistManager playlistManager = this.playlistManager;
        if (playlistManager == null) {
            h_2.n("manager");
            throw null;
        }
        return playlistManager;
    }

    @Override
    public final ArrayList getSelectedItems() {
        PlaylistAdapter playlistAdapter = this.adapter;
        if (playlistAdapter == null) {
            h_2.n("adapter");
            throw null;
        }
        Iterable allItems = playlistAdapter.activity.items;
        ArrayList list = new ArrayList<>();
        int index = 0;
        for (Object item : allItems) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (playlistAdapter.selection[index]) {
                list.add(item);
            }
            index = next;
        }
        return CollectionUtils.toArrayList(list);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        h_2.f("mode", actionMode);
        h_2.f("item", item);
        if (super.onActionItemClicked(actionMode, item)) {
            return true;
        }
        int itemId = item.getItemId();
        // Removes the selected rows through the adapter; this branch leaves modified as it is.
        if (itemId == 2131296342) {
            PlaylistAdapter playlistAdapter = this.adapter;
            if (playlistAdapter != null) {
                playlistAdapter.removeSelected();
            } else {
                h_2.n("adapter");
                throw null;
            }
        } else if (itemId == 2131296335) {
            PlaylistAdapter playlistAdapter2 = this.adapter;
            if (playlistAdapter2 != null) {
                List list = playlistAdapter2.copySelected();
                PlaylistActivity playlistActivity = playlistAdapter2.activity;
                playlistActivity.items.addAll(0, list);
                playlistActivity.modified = true;
                ActionMode statusMessage = this.actionMode;
                if (statusMessage != null) {
                    statusMessage.finish();
                }
            } else {
                h_2.n("adapter");
                throw null;
            }
        } else if (itemId == 2131296334) {
            PlaylistAdapter playlistAdapter3 = this.adapter;
            if (playlistAdapter3 != null) {
                List list2 = playlistAdapter3.copySelected();
                PlaylistActivity playlistActivity2 = playlistAdapter3.activity;
                playlistActivity2.items.addAll(list2);
                playlistActivity2.modified = true;
                ActionMode statusMessage2 = this.actionMode;
                if (statusMessage2 != null) {
                    statusMessage2.finish();
                }
            } else {
                h_2.n("adapter");
                throw null;
            }
        } else if (itemId == 2131296322) {
            PlaylistAdapter playlistAdapter4 = this.adapter;
            if (playlistAdapter4 == null) {
                h_2.n("adapter");
                throw null;
            }
            ArrayList removed = playlistAdapter4.removeSelected();
            FileLoadParams params = new FileLoadParams(3, removed, null, false, 12);
            getFileOperationLauncher().launch(params);
        }
        return true;
    }

    @Override
    public final a0_2 getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onBackPressed() {
        if (this.actionMode == null && this.modified && this.playlistId != null) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
            alertDialogBuilder.setTitle(2131820861);
            alertDialogBuilder.setMessage(2131820860);
            alertDialogBuilder.setNegativeButton(2131820640, new DialogClickListener(this, 0));
            g_2 alertParams = (g_2) alertDialogBuilder.params;
            alertParams.k = alertParams.a.getText(2131820636);
            alertParams.l = null;
            alertDialogBuilder.setPositiveButton(2131820643, new DialogClickListener(this, 1));
            alertDialogBuilder.create().show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        addMenuProvider(this);
        setSupportActionBar(((ActivityPlaylistBinding) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        // Worked out from the intent even on a restore, since the saved bundle does not store it.
        this.recentPlaylist = h_2.a(intent != null ? intent.getStringExtra("android.intent.extra.TEXT") : null, "net.gartanix.foldplay.playlist.RecentPlaylist");
        // A saved id wins over the intent extra, so a playlist renamed before a rotation keeps its
        // new name instead of reverting to the launch value.
        if (bundle != null) {
            this.playlistId = bundle.getString("android.intent.extra.TEXT", null);
        }
        if (this.playlistId == null) {
            Intent intent2 = getIntent();
            String stringExtra = intent2 != null ? intent2.getStringExtra("android.intent.extra.TEXT") : null;
            this.playlistId = stringExtra;
            if (stringExtra == null) {
                // finish() does not end onCreate, so it returns here with no playlist ID.
                finish();
                return;
            } else {
                this.playlistTitle = stringExtra;
            }
        }
        setTitle(getPlaylistTitle());
        // Restores the selection state saved by onSaveInstanceState; with no bundle or no saved
        // array, the empty selection from the constructor is kept and the count starts at 0.
        this.selecting = bundle != null ? bundle.getBoolean("selecting", false) : false;
        boolean[] booleanArray = bundle != null ? bundle.getBooleanArray("selection") : null;
        if (booleanArray == null) {
            booleanArray = this.selection;
        }
        this.selection = booleanArray;
        this.selectedCount = bundle != null ? bundle.getInt("selected", 0) : 0;
        ActivityPlaylistBinding activityPlaylistBinding = (ActivityPlaylistBinding) getBinding();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, getResources().getDimensionPixelSize(2131165973));
        activityPlaylistBinding.recyclerView.addItemDecoration(itemDecoration);
        String str = this.playlistId;
        // Always true here since a null id returned above. The progress bar is shown through a
        // posted runnable and the load runs on the IO dispatcher in a scope that S_2.g derives
        // from the view model.
        if (str != null) {
            ContentLoadingProgressBar contentLoadingProgressBar = ((ActivityPlaylistBinding) getBinding()).progressBar;
            contentLoadingProgressBar.getClass();
            contentLoadingProgressBar.post(new ShowProgressRunnable(contentLoadingProgressBar, 2));
            PlaylistViewModel playlistViewModel = (PlaylistViewModel) new O_2(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).I(PlaylistViewModel.class);
            // The activity creates this LiveData and hands it to the coroutine, so the observer
            // registered below on the same instance, with this activity as owner, receives the
            // loaded result through ActionCallbackDispatcher kind 5.
            D_2 liveData = new D_2();
            CoroutineBuilders.launch(S_2.g(playlistViewModel), Dispatchers.getIO(), new LoadPlaylistCoroutine(playlistViewModel, liveData, str, null), 2);
            if (liveData.b.j <= 0) {
                liveData.d(this, new ObserverAdapter(4, new ActionCallbackDispatcher(5, this)));
            }
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        h_2.f("menu", menu);
        super.onCreateActionMode(actionMode, menu);
        getMenuInflater().inflate(2131623951, menu);
        // For the recent playlist, all four ids that onActionItemClicked handles are hidden, so
        // none of its editing branches can be reached from this menu.
        if (this.recentPlaylist) {
            MenuItem findItem = menu.findItem(2131296342);
            if (findItem != null) {
                findItem.setVisible(false);
            }
            MenuItem findItem2 = menu.findItem(2131296335);
            if (findItem2 != null) {
                findItem2.setVisible(false);
            }
            MenuItem findItem3 = menu.findItem(2131296334);
            if (findItem3 != null) {
                findItem3.setVisible(false);
            }
            MenuItem findItem4 = menu.findItem(2131296322);
            if (findItem4 != null) {
                findItem4.setVisible(false);
            }
        }
        // The toolbar is hidden while the action mode is open; onDestroyActionMode shows it again.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
            return true;
        }
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        h_2.f("menu", menu);
        h_2.f("menuInflater", menuInflater);
        menuInflater.inflate(2131623949, menu);
        // The shortcut menu is only added where pinning is supported, so the pin branch of
        // onMenuItemSelected is only reachable there.
        if (ResultUtils.isRequestPinShortcutSupported(getApplicationContext())) {
            menuInflater.inflate(2131623952, menu);
        }
        // For the recent playlist, the dialog item and the delete-confirmation item handled in
        // onMenuItemSelected are hidden, together with one more item.
        if (this.recentPlaylist) {
            MenuItem findItem = menu.findItem(2131296310);
            if (findItem != null) {
                findItem.setVisible(false);
            }
            MenuItem findItem2 = menu.findItem(2131296343);
            if (findItem2 != null) {
                findItem2.setVisible(false);
            }
            MenuItem findItem3 = menu.findItem(2131296322);
            if (findItem3 != null) {
                findItem3.setVisible(false);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the creation extras that injectOnCreate may have stored in the shared builder.
        ShortcutInfoBuilder shortcutInfoBuilder = this.shortcutBuilder;
        if (shortcutInfoBuilder != null) {
            shortcutInfoBuilder.data = null;
        }
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        h_2.f("mode", actionMode);
        PlaylistAdapter playlistAdapter = this.adapter;
        if (playlistAdapter != null) {
            int size = playlistAdapter.activity.items.size();
            boolean[] zArr = new boolean[size];
            for (int i = 0; i < size; i++) {
                zArr[i] = false;
            }
            playlistAdapter.selection = zArr;
            playlistAdapter.selecting = false;
            playlistAdapter.notifyDataSetChanged();
            // Reattached to the list here because startSelectionMode detached it when selection
            // began.
            SelectionHelper selectionHelper = this.selectionHelper;
            if (selectionHelper != null) {
                selectionHelper.attachTo(((ActivityPlaylistBinding) getBinding()).recyclerView);
            }
            super.onDestroyActionMode(actionMode);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.show();
            }
            // Set by onQueueResult just before it finishes the mode, so a result that changed this
            // playlist reloads it by recreating the activity.
            if (this.shouldRefresh) {
                ActivityCompat.recreate(this);
                return;
            }
            return;
        }
        h_2.n("adapter");
        throw null;
    }

    // Selects every item, or clears the selection when every item is already selected.
    @Override
    public final void onItemAction() {
        // Scans the flags for the first false entry. With items [a, b] and flags [true, false],
        // the new array is [true, true] and the count is 2; with [true, true], or an empty array,
        // every flag becomes false and the count is 0. The new array always matches the current
        // item count.
        PlaylistAdapter playlistAdapter = this.adapter;
        if (playlistAdapter != null) {
            boolean[] zArr = playlistAdapter.selection;
            int length = zArr.length;
            int i2 = 0;
            int count;
            while (true) {
                PlaylistActivity playlistActivity = playlistAdapter.activity;
                if (i2 >= length) {
                    int size = playlistActivity.items.size();
                    boolean[] zArr2 = new boolean[size];
                    for (int i3 = 0; i3 < size; i3++) {
                        zArr2[i3] = false;
                    }
                    playlistAdapter.selection = zArr2;
                    count = 0;
                    break;
                }
                if (zArr[i2]) {
                    i2++;
                    continue;
                }
                count = playlistActivity.items.size();
                boolean[] zArr3 = new boolean[count];
                for (int i3 = 0; i3 < count; i3++) {
                    zArr3[i3] = true;
                }
                playlistAdapter.selection = zArr3;
                break;
            }
            playlistAdapter.notifyDataSetChanged();
            this.selectedCount = count;
            // With no action mode open only the stored count changes.
            ActionMode statusMessage = this.actionMode;
            if (statusMessage != null) {
                Resources resources = getResources();
                int i4 = this.selectedCount;
                statusMessage.setTitle(resources.getQuantityString(2131755013, i4, Integer.valueOf(i4)));
                return;
            }
            return;
        }
        h_2.n("adapter");
        throw null;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        h_2.f("item", item);
        int itemId = item.getItemId();
        if (itemId == 2131296343) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            h_2.e("getSupportFragmentManager(...)", supportFragmentManager);
            PlaylistUseCase playlistDialogAction = PlaylistUseCase.ADD;
            String str = this.playlistTitle;
            PlaylistDialogFragment playlistDialogFragment = new PlaylistDialogFragment();
            // The dialog gets use case 3 and the current title in its arguments and cannot be
            // dismissed by cancelling.
            playlistDialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("use_case", 3), new Pair<>("playlist_title", str)));
            playlistDialogFragment.setCancelable(false);
            Dialog dialog = playlistDialogFragment.getDialog();
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            playlistDialogFragment.show(supportFragmentManager, "PlaylistSelectDialog");
            return true;
        }
        // The nested checks handle ids from the innermost level outward: home runs the back logic,
        // then come share, pin shortcut, delete confirmation, PlaylistLoadWithDialog,
        // PlaylistReloader and PlaylistRefresher.
        if (itemId != 2131296355) {
            if (itemId != 2131296358) {
                if (itemId != 2131296359) {
                    if (itemId != 2131296322) {
                        if (itemId != 2131296336) {
                            if (itemId != 2131296349) {
                                if (itemId == android.R.id.home) {
                                    onBackPressed();
                                    return true;
                                }
                                return false;
                            }
                            // Shares the playlist file as an audio/x-mpegurl stream; flag 1 is
                            // Intent.FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read
                            // the URI. A null URI does nothing but still counts as handled.
                            PlaylistManager playlistManager = getPlaylistManager();
                            String str2 = this.playlistId;
                            h_2.c(str2);
                            Uri uri = playlistManager.getPlaylistUri(str2);
                            if (uri != null) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.SEND");
                                intent.putExtra("android.intent.extra.STREAM", uri);
                                intent.setType("audio/x-mpegurl");
                                intent.addFlags(1);
                                startActivity(Intent.createChooser(intent, null));
                            }
                            return true;
                        }
                        // The shortcut opens OpenWithActivity on the playlist URI and uses
                        // playlistId as its shortcut id, so pinning the same playlist again reuses
                        // that id.
                        PlaylistManager playlistManager2 = getPlaylistManager();
                        String str3 = this.playlistId;
                        h_2.c(str3);
                        Uri uri2 = playlistManager2.getPlaylistUri(str3);
                        if (uri2 != null) {
                            Context applicationContext = getApplicationContext();
                            String playlistTitle = getPlaylistTitle();
                            Intent putExtra = new Intent(applicationContext, OpenWithActivity.class).setAction("android.intent.action.VIEW").setDataAndType(uri2, "audio/x-mpegurl").addFlags(1).putExtra("playlist_name", playlistTitle);
                            h_2.e("putExtra(...)", putExtra);
                            String str4 = this.playlistId;
                            h_2.c(str4);
                            ShortcutInfoData.Builder shortcutInfoBuilder = new ShortcutInfoData.Builder(getApplicationContext(), str4);
                            Context applicationContext2 = getApplicationContext();
                            PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
                            IconCompat icon = IconCompat.createWithResource(applicationContext2.getResources(), applicationContext2.getPackageName(), 2131689474);
                            ShortcutInfoData shortcutInfoData = (ShortcutInfoData) shortcutInfoBuilder.data;
                            shortcutInfoData.icon = icon;
                            shortcutInfoData.label = playlistTitle;
                            shortcutInfoData.intents = new Intent[]{putExtra};
                            ShortcutInfoData shortcutInfo = shortcutInfoBuilder.build();
                            h_2.e("build(...)", shortcutInfo);
                            // The launcher reports a successful pin through this PendingIntent,
                            // which makes ShortcutAddedReceiver show its toast.
                            PendingIntent broadcast = PendingIntent.getBroadcast(getApplicationContext(), 827, new Intent(getApplicationContext(), ShortcutAddedReceiver.class), PendingIntentFlags.resolve(0));
                            Context applicationContext3 = getApplicationContext();
                            IntentSender intentSender = broadcast.getIntentSender();
                            if (Build.VERSION.SDK_INT >= 26) {
                                applicationContext3.getSystemService(ShortcutManager.class).requestPinShortcut(shortcutInfo.toShortcutInfo(), intentSender);
                            } else if (ResultUtils.isRequestPinShortcutSupported(applicationContext3)) {
                                // Older launchers take the shortcut through the install broadcast
                                Intent intent3 = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                                shortcutInfo.addToIntent(intent3);
                                // Without a callback a plain broadcast is enough; with one, an
                                // ordered broadcast lets ActionReceiver run last and pass the
                                // result on through the intent sender.
                                if (intentSender == null) {
                                    applicationContext3.sendBroadcast(intent3);
                                } else {
                                    applicationContext3.sendOrderedBroadcast(intent3, null, new ActionReceiver(0, intentSender), null, -1, null, null);
                                }
                            }
                        }
                        return true;
                    }
                    // Only the positive button acts, through DialogClickListener kind 2; the
                    // negative button has no listener and just closes the dialog.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
                    alertDialogBuilder.setMessage(2131820841);
                    alertDialogBuilder.setPositiveButton(2131820643, new DialogClickListener(this, 2));
                    alertDialogBuilder.setNegativeButton(2131820640, null);
                    alertDialogBuilder.create().show();
                    return true;
                }
                // This coroutine and the two below run in the scope S_2.f derives from this
                // activity.
                CoroutineBuilders.launch(S_2.f(this), null, new PlaylistLoadWithDialog(this, null), 3);
                return true;
            }
            CoroutineBuilders.launch(S_2.f(this), null, new PlaylistReloader(this, null), 3);
            return true;
        }
        CoroutineBuilders.launch(S_2.f(this), null, new PlaylistRefresher(this, null), 3);
        return true;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onPlaylistSelected(String str) {
        this.playlistTitle = str;
        setTitle(str);
        if (!h_2.a(this.playlistTitle, this.playlistId)) {
            PlaylistManager playlistManager = getPlaylistManager();
            String str2 = this.playlistId;
            h_2.c(str2);
            playlistManager.renamePlaylist(str2, this.playlistTitle);
            this.playlistId = this.playlistTitle;
            ActivityPlaylistBinding activityPlaylistBinding = (ActivityPlaylistBinding) getBinding();
            View coordinator = activityPlaylistBinding.coordinator;
            Snackbar.make(coordinator, coordinator.getResources().getText(2131820867), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onQueueResult(QueueResult queueResult) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(2131296447);
        if ((queueResult != null ? queueResult.message : null) != null && coordinatorLayout != null) {
            Snackbar.make(coordinatorLayout, queueResult.message, Snackbar.LENGTH_LONG).show();
        }
        // Each type 2 result overwrites the flag, so a later result for another playlist clears a
        // refresh that an earlier one asked for.
        if (queueResult != null && queueResult.type == 2) {
            this.shouldRefresh = h_2.a(this.playlistId, queueResult.playlistName);
        }
        // Finishing the mode runs onDestroyActionMode, which reads shouldRefresh, so the flag must
        // be set before this call.
        ActionMode statusMessage = this.actionMode;
        if (statusMessage != null) {
            statusMessage.finish();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        h_2.f("outState", bundle);
        super.onSaveInstanceState(bundle);
        bundle.putString("android.intent.extra.TEXT", this.playlistId);
        PlaylistAdapter playlistAdapter = this.adapter;
        if (playlistAdapter != null) {
            bundle.putBoolean("selecting", playlistAdapter.selecting);
            PlaylistAdapter playlistAdapter2 = this.adapter;
            if (playlistAdapter2 != null) {
                bundle.putBooleanArray("selection", playlistAdapter2.selection);
                bundle.putInt("selected", this.selectedCount);
                return;
            }
            h_2.n("adapter");
            throw null;
        }
    }

    public final void startSelectionMode() {
        // Starts a support action mode with this activity as its callback; the title is taken from
        // selectedCount, which may have been restored in onCreate.
        ActionMode t = getDelegate().startSupportActionMode(this);
        h_2.c(t);
        this.actionMode = t;
        Resources resources = getResources();
        int count = this.selectedCount;
        t.setTitle(resources.getQuantityString(2131755013, count, Integer.valueOf(count)));
        // Detaching the helper from the list while selecting keeps it out of the way until
        // onDestroyActionMode attaches it again.
        SelectionHelper selectionHelper = this.selectionHelper;
        if (selectionHelper != null) {
            selectionHelper.attachTo(null);
        }
    }
    /** After a long press selected a row (LongClickHandler kind 4): the title counts the selected rows. */
    public final void updateSelectionUi() {
        // Recounts every flag instead of changing the count by one, so the title stays correct
        // whatever changed. For example, [true, false, true] gives 2.
        int count = 0;
        for (boolean selected : this.adapter.selection) {
            if (selected) {
                count++;
            }
        }
        this.selectedCount = count;
        ActionMode mode = this.actionMode;
        if (mode != null) {
            mode.setTitle(getResources().getQuantityString(2131755013, count, Integer.valueOf(count)));
        }
    }

    /** The edits have been saved (savePlaylistEdits, the save button of the unsaved-edits dialog): back leaves now. */
    public final void obtainMediaItems() {
        // Cleared before calling onBackPressed so its unsaved-edits check fails and the default
        // back handling runs instead of the dialog appearing again.
        this.modified = false;
        onBackPressed();
    }
}

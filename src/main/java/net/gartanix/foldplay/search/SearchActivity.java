/*
 * Hosts a search screen for the location passed in the "path" intent extra, showing results in a
 * fast-scroll list and letting the user add a chosen item to a playlist. Dependency setup runs
 * first in onCreate through injectOnCreate, which uses the lazily built, lock-guarded component
 * manager; the holder it stores is cleared again in onDestroy. The options menu supplies a themed
 * SearchView whose query listener receives this activity. onPlaylistSelected launches the
 * add-to-playlist work for whatever item searchViewModelFlow holds at that moment.
 */
package net.gartanix.foldplay.search;

import app.dispatch2.ActionDispatcher;

import app.callbacks.DelegatingGetter;
import app.callbacks.ThemedActivity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.D_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.a0_2;

import app.util.ResultUtils;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import contracts.ResultContract;

import coroutines.CoroutineBuilders;

import app.databinding.ActivitySearchBinding;

import decoration.ListDividerDecoration;

import hooks.ContextAvailableListener;

import app.media.MediaItem;
import app.media.PlaybackQueue;

import menus.OptionsMenuCallbacks;

import net.gartanix.foldplay.R;

import playlist.chooser.PlaylistManager;
import playlist.chooser.PlaylistSelectionListener;

import provider.ComponentProvider;

import querying.SearchQueryListener;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Reflection;
import T2.Intrinsics;

import app.search.AddSearchResultToPlaylist;
import app.search.SearchBindingInflater;
import app.search.SearchResultAdapter;
import app.search.SearchViewModel;

import shortcuts.ShortcutInfoBuilder;

import text.StringSplitUtils;

import themes.ThemeContextWrapper;

import androidx.lifecycle.ViewModelLazy;

public final class SearchActivity extends ThemedActivity implements PlaylistSelectionListener, OptionsMenuCallbacks, ComponentProvider {
    public static final int DEFAULT_VALUE;
    public ShortcutInfoBuilder contextHolder;
    /**
     * Declared volatile so the unlocked first check in getComponentManager never sees a partly
     * built manager from another thread.
     */
    public volatile B2.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ActivityResultLauncher permissionLauncher;
    public PlaybackQueue adapterHelper;
    public PlaylistManager playlistManager;
    /**
     * Set only after the "path" extra parses; it stays null when onCreate finishes the activity
     * early.
     */
    public Uri pathUri;
    /**
     * Read by onPlaylistSelected; while this is null, a playlist selection does nothing.
     */
    public MediaItem searchViewModelFlow;
    public SearchResultAdapter resultsAdapter;
    public D_2 lifecycleHolder;
    /**
     * Lazy holder: the view model is built only on the first access of its value, using the
     * producers the constructor hands in.
     */
    public final ViewModelLazy searchViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchActivity() {
        super(SearchBindingInflater.instance);
        addOnContextAvailableListener(new ContextAvailableListener(this, 9));
        final DelegatingGetter factoryProducer = new DelegatingGetter(this, 9);
        // ViewModelLazy takes the class, then the store producer (kind 10), the factory producer
        // (kind 9) and the extras producer (kind 11), in that order.
        this.searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchViewModel.class), new DelegatingGetter(this, 10), factoryProducer, new DelegatingGetter(this, 11));
    }

    public final B2.b_2 getComponentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectOnCreate(Bundle savedInstanceState) {
        // super.onCreate runs here, so onCreate calls only this method and must not call super
        // again.
        super.onCreate(savedInstanceState);
        // When the application does not implement ComponentProvider, this setup is skipped and
        // contextHolder stays null, which onDestroy tolerates.
        if (getApplication() instanceof ComponentProvider) {
            ShortcutInfoBuilder shortcutInfoBuilderC = getComponentManager().c();
            this.contextHolder = shortcutInfoBuilderC;
            // Only an invalid holder is given a target; a valid one keeps what it already holds.
            if (shortcutInfoBuilderC.isInvalid()) {
                this.contextHolder.target = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);
        // Added before the path check, so the menu provider is attached even when the activity
        // finishes right after.
        addMenuProvider(this);
        String stringExtra = getIntent().getStringExtra("path");
        // A missing or blank extra, for example "   ", ends the activity at once; no toolbar,
        // adapter or launcher is set up on that path.
        if (stringExtra == null || StringSplitUtils.isBlank(stringExtra)) {
            finish();
            return;
        }
        Uri uri = Uri.parse(stringExtra);
        if (uri == null) {
            finish();
            return;
        }
        this.pathUri = uri;
        // The toolbar from the binding becomes the action bar, so the up arrow enabled below and
        // the options menu appear on it.
        setSupportActionBar(((ActivitySearchBinding) getBinding()).toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        final ActivitySearchBinding binding = (ActivitySearchBinding) getBinding();
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(this, getResources().getDimensionPixelSize(R.dimen.list_item_divider_height));
        final FastScrollRecyclerView fastScrollRecyclerView = binding.recyclerView;
        fastScrollRecyclerView.addItemDecoration(dividerDecoration);
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(this);
        this.resultsAdapter = searchResultAdapter;
        fastScrollRecyclerView.setAdapter(searchResultAdapter);
        // Registered inside onCreate, before the activity starts, as the Activity Result API
        // requires; on the early-finish paths this field stays null.
        this.permissionLauncher = registerForActivityResult(new ResultContract(6), new ActionDispatcher(15, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ShortcutInfoBuilder shortcutInfoBuilder = this.contextHolder;
        if (shortcutInfoBuilder != null) {
            // Clearing the target drops what injectOnCreate stored, so the holder no longer refers
            // to this activity's creation extras.
            shortcutInfoBuilder.target = null;
        }
    }

    @Override
    public final a0_2 getDefaultViewModelProviderFactory() {
        // The default factory is passed through ResultUtils.wrapFactory, so view models obtained
        // through it go through that wrapper.
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** The factory the view-model producer (DelegatingGetter kind 9) asks for: the same injecting factory. */
    @Override
    public final a0_2 x() {
        return ResultUtils.wrapFactory(this, super.x());
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.f("menuItem", menuItem);
        // Returning false leaves the item unconsumed, so other menu handlers still get a chance to
        // handle it.
        return false;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.f("menu", menu);
        Intrinsics.f("menuInflater", menuInflater);
        MenuItem menuItem = menu.add(R.string.search_hint);
        menuItem.setIcon(R.drawable.ic_search).setShowAsActionFlags(2);
        TypedValue typedValue = new TypedValue();
        // The searchViewTheme attribute is resolved against the current theme; its resourceId then
        // themes the SearchView's own context, separate from the toolbar's.
        getTheme().resolveAttribute(R.attr.searchViewTheme, typedValue, true);
        SearchView searchView = new SearchView(new ThemeContextWrapper(this, typedValue.resourceId));
        // Not iconified means the search field opens expanded instead of as a collapsed icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        menuItem.setActionView(searchView);
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPlaylistSelected(String playlistUri) {
        MediaItem mediaItem = this.searchViewModelFlow;
        if (mediaItem != null) {
            // The item is read into a local first, so the job receives the item seen at selection
            // time even if the field changes later.
            CoroutineBuilders.launch(S_2.f(this), null, new AddSearchResultToPlaylist(this, playlistUri, mediaItem, null), 3);
        }
    }
}

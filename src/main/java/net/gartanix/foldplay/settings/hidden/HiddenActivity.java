/*
 * Shows the hidden files and folders and lets the user unhide them. onCreate inflates the screen
 * through the binding inflater given to the superclass, sets up the toolbar with an Up button and
 * puts a HiddenFileAdapter into the list. It then redraws the list each time the view model's
 * filesLive emits; the view model is created lazily on that first read. A component manager is
 * built once under a lock and supplies the view-model factory. It also supplies a holder whose
 * target is filled in onCreate and cleared in onDestroy.
 */
package net.gartanix.foldplay.settings.hidden;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ActionCallbackDispatcher;
import app.callbacks.ContentUpdateCallback;
import app.callbacks.ThemedActivity;
import app.databinding.ActivityHiddenBinding;
import app.hiddenfiles.HiddenBindingInflater;
import app.hiddenfiles.HiddenFileAdapter;
import app.hiddenfiles.HiddenFilesViewModel;

import hooks.ContextAvailableListener;

import provider.ComponentProvider;

import shortcuts.ShortcutInfoBuilder;

/**
 * The hidden files and folders (the "hidden" preferences, path to name), sorted by name; tapping
 * an entry's button unhides it. Reached from the file browsing settings.
 */
public final class HiddenActivity extends ThemedActivity implements ComponentProvider {
    public static final int REQUEST_CODE = 0;

    public ShortcutInfoBuilder contextHolder;
    /**
     * volatile is needed for the double-checked creation below: without it another thread could
     * see a reference to a half-built manager.
     */
    public volatile B2.b_2 componentManager;
    public final Object componentLock = new Object();
    /** The screen's HiddenFilesViewModel, made on first read. */
    public final kotlin.Lazy viewModel;

    public HiddenActivity() {
        super(HiddenBindingInflater.INSTANCE);
        // Added in the constructor so the listener is registered before the activity gets its
        // context and before onCreate runs.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        // Lazy because ViewModelProvider(this) needs the activity's view-model store, which is not
        // usable during construction; the first read happens in onCreate, and creation goes
        // through the factory returned below.
        this.viewModel = kotlin.LazyKt.lazy(() -> new ViewModelProvider(this).get(HiddenFilesViewModel.class));
    }

    public final B2.b_2 getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.a0_2 getDefaultViewModelProviderFactory() {
        return r1.a_2.v(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a ComponentProvider, contextHolder stays null, which is why
        // onDestroy checks for null.
        if (getApplication() instanceof ComponentProvider) {
            this.contextHolder = getComponentManager().c();
            // The creation extras are stored only when the holder reports itself invalid, so an
            // existing target is kept.
            if (this.contextHolder.isInvalid()) {
                this.contextHolder.target = getDefaultViewModelCreationExtras();
            }
        }
        ActivityHiddenBinding binding = (ActivityHiddenBinding) getBinding();
        // The toolbar must be installed as the support action bar first, or getSupportActionBar
        // returns no bar to enable Up on.
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        HiddenFileAdapter adapter = new HiddenFileAdapter(new ActionCallbackDispatcher(8, this));
        binding.hiddenList.setLayoutManager(new LinearLayoutManager(this));
        binding.hiddenList.setAdapter(adapter);
        // Observing with the activity as lifecycle owner delivers lists only while the screen is
        // started and drops the observer when it is destroyed.
        ContentUpdateCallback showFiles = new ContentUpdateCallback(this, adapter, 1);
        ((HiddenFilesViewModel) viewModel.getValue()).filesLive.observe(this, files -> showFiles.invoke(files));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.contextHolder != null) {
            // Clears the target so the holder does not keep this activity's extras after it is
            // gone.
            this.contextHolder.target = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up button goes back to the settings.
        if (item.getItemId() == android.R.id.home) {
            // Goes through the back dispatcher rather than finish() so any registered back
            // callbacks run, just as with the system back gesture.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Hosts the color settings screen: after creation setup it makes the binding's toolbar the action
 * bar and places a ColorSettingsFragment, given the shown_in_activity argument, into the fragment
 * container. Component setup follows the same pattern as the search activity: a lazily built,
 * lock-guarded manager, a holder stored during onCreate and its target cleared in onDestroy. View
 * models get their default factory through ResultUtils.wrapFactory.
 */
package net.gartanix.foldplay.settings;

import app.callbacks.ThemedActivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.a0_2;

import app.util.ResultUtils;

import databinding.ActivityColorSettingsBinding;
import databinding.ColorSettingsBinding;

import fragments.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import hooks.ContextAvailableListener;

import net.gartanix.foldplay.R;

import provider.ComponentProvider;

import T2.Intrinsics;

import settings.ui.ColorSettingsFragment;
import settings.ui.ColorSettingsInflater;

import shortcuts.ShortcutInfoBuilder;

public final class ColorSettingsActivity extends ThemedActivity implements ComponentProvider {
    public ShortcutInfoBuilder contextHolder;
    /**
     * volatile so the unlocked first check in getComponentManager never sees a partly built
     * manager.
     */
    public volatile B2.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ColorSettingsActivity() {
        super(ColorSettingsInflater.INSTANCE);
        addOnContextAvailableListener(new ContextAvailableListener(this, 10));
    }

    public final B2.b_2 getComponentManager() {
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
        // super.onCreate is called here, so onCreate calls only injectOnCreate and must not call
        // super itself.
        super.onCreate(savedInstanceState);
        // Without a ComponentProvider application, contextHolder stays null and onDestroy skips
        // the clearing step.
        if (getApplication() instanceof ComponentProvider) {
            ShortcutInfoBuilder shortcutInfoBuilderC = getComponentManager().c();
            this.contextHolder = shortcutInfoBuilderC;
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
        setSupportActionBar(((ActivityColorSettingsBinding) getBinding()).toolbar);
        Fragment colorSettingsFragment = new ColorSettingsFragment();
        Bundle bundle = new Bundle();
        // Set on the fragment's arguments before the transaction, so the value is there when the
        // fragment is created.
        bundle.putBoolean("shown_in_activity", true);
        colorSettingsFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.e("getSupportFragmentManager(...)", supportFragmentManager);
        BackStackRecord backStackRecord = new BackStackRecord(supportFragmentManager);
        // places the fragment into the container view
        backStackRecord.g(R.id.fragmentContainerView, colorSettingsFragment, null);
        // Set before the commit so the fragment manager may reorder and merge the operations in
        // this transaction.
        backStackRecord.mReorderingAllowed = true;
        // The transaction is not added to the back stack, so Back leaves the activity instead of
        // removing the fragment.
        backStackRecord.commitInternal(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ShortcutInfoBuilder shortcutInfoBuilder = this.contextHolder;
        if (shortcutInfoBuilder != null) {
            shortcutInfoBuilder.target = null;
        }
    }

    @Override
    public final a0_2 getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

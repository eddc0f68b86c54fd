/*
 * Hosts the settings UI, creates its Hilt component manager lazily and keeps the action-bar
 * subtitle across recreation. onCreate must call injectOnCreate first, because that is where
 * super.onCreate runs. It then installs the toolbar as the action bar and restores the saved
 * subtitle into both the action bar and currentTitle. onSaveInstanceState writes currentTitle back
 * under the same bundle key, and finish reports RESULT_OK only when hasResult is true.
 */
package net.gartanix.foldplay.settings;

import A1.d_2;

import dagger.hilt.internal.GeneratedComponentManager;

import T2.h_2;

import androidx.appcompat.app.ActionBar;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.a0_2;

import databinding.SettingsBinding;

import hooks.ContextAvailableListener;

import settings.ui.SettingsBindingInflater;

import r1.a_2;

import app.callbacks.ThemedActivity;

/**
 * Hosts the settings screens and keeps the action bar title across restarts.
 */
public final class SettingsActivity extends ThemedActivity implements GeneratedComponentManager<Object> {

    public final Object componentManagerLock = new Object();
    public volatile B2.b_2 componentManager;
    public d_2 activityDelegate;
    public boolean injected = false;

    /**
     * Holds the text written to the saved state. SettingsFragment sets it on each d0 call,
     * including the case where it clears the visible subtitle.
     */
    public CharSequence currentTitle;
    public boolean hasResult;

    public SettingsActivity() {
        super(SettingsBindingInflater.INSTANCE);
        s(new ContextAvailableListener(this, 11));
    }

    public final B2.b_2 getComponentManager() {
        // The same double-checked lazy creation as in the playback fragment: the volatile read
        // skips the lock once the manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        // activityDelegate is assigned only when the application implements GeneratedComponentManager; h is set only
        // when z() also returns true.
        if ((getApplication() instanceof GeneratedComponentManager) && (activityDelegate = getComponentManager().c()).z()) {
            activityDelegate.h = a();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);

        Q(((SettingsBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // On a fresh start the bundle is null, so both the subtitle and currentTitle begin as
        // null.
        CharSequence current = null;
        if (savedInstanceState != null) {
            // This key must match the one in onSaveInstanceState, or the title is lost on
            // recreation.
            current = savedInstanceState.getCharSequence("a31e176d-f873-494f-98a5-86fefa942e98");
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setSubtitle(current);
        }
        this.currentTitle = current;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2 attributeInflater = this.activityDelegate;
        if (attributeInflater != null) {
            // Skipped when activityDelegate was never assigned, which is the case when the
            // application does not implement GeneratedComponentManager.
            attributeInflater.h = null;
        }
    }

    @Override
    public final a0_2 x() {
        return a_2.v(this, super.x());
    }

    @Override
    public final void finish() {
        if (this.hasResult) {
            // -1 is Activity.RESULT_OK; when hasResult is false the result is left as it was.
            setResult(-1);
        }
        super.finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        h_2.f("item", menuItem);

        if (menuItem.getItemId() == android.R.id.home) {
            // Returning true marks the up arrow as handled, so the superclass never sees it.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        h_2.f("outState", bundle);

        super.onSaveInstanceState(bundle);
        bundle.putCharSequence("a31e176d-f873-494f-98a5-86fefa942e98", this.currentTitle);
    }

    public static final int DEFAULT_VALUE = 0;
}

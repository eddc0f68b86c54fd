/*
 * Top-level settings fragment that requires a SettingsActivity host and copies the chosen
 * preference's title onto it. On attach it keeps a typed reference to the activity, and in K it
 * registers listeners on the SlidingPaneLayout returned by X. Each d0 call stores the preference
 * title in the activity's currentTitle but shows it as the action-bar subtitle only while the pane
 * is slideable. d0 then returns the superclass result.
 */
package net.gartanix.foldplay.settings;

import R.D_2;

import T2.h_2;

import androidx.appcompat.app.ActionBar;

import android.content.Context;

import androidx.preference.Preference;

import dispatch.DispatchHandler;

import h1.t_2;
import h1.z_2;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import settings.ui.BaseSettingsFragment;
import settings.ui.SettingsPanelListener;

/**
 * Top-level settings screen; updates the activity title when a preference screen is opened.
 */
public final class SettingsFragment extends z_2 {

    /**
     * Stays null until D runs; d0 ends with throw null if it is still unset.
     */
    public SettingsActivity act;

    @Override
    public final void D(Context context) {
        h_2.f("context", context);
        super.D(context);

        if (context instanceof SettingsActivity) {
            this.act = (SettingsActivity) context;
            return;
        }
        // Any other host is rejected with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void K() {
        super.K();
        SlidingPaneLayout windowLayout = (SlidingPaneLayout) X();

        D_2.a(windowLayout, new DispatchHandler(25, this));

        SlidingPaneLayout windowLayout2 = (SlidingPaneLayout) X();
        SettingsPanelListener listener = new SettingsPanelListener(this);
        windowLayout2.addPanelSlideListener(listener);
    }

    @Override
    public final ThemedPreferenceFragment c0() {
        return new ThemedPreferenceFragment();
    }

    @Override
    public final boolean d0(t_2 caller, Preference pref) {
        h_2.f("caller", caller);
        h_2.f("pref", pref);

        CharSequence title;
        // isSlideable is true when the two panes overlap, so a subtitle is shown only in that
        // single-pane layout.
        if (((SlidingPaneLayout) X()).isSlideable()) {
            SettingsActivity activity = this.act;
            if (activity == null) {
                h_2.n("act");
                throw null;
            }
            title = pref.getTitle();
            int defaultValue = SettingsActivity.DEFAULT_VALUE;
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(title);
            }
            activity.currentTitle = title;
        } else {
            SettingsActivity activity = this.act;
            if (activity == null) {
                h_2.n("act");
                throw null;
            }
            title = pref.getTitle();
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setSubtitle(null);
            }
            // The title is stored even though the subtitle is cleared. For example, choosing a
            // preference titled Playback in two-pane mode and then recreating the activity makes
            // onCreate show Playback as the subtitle.
            activity.currentTitle = title;
        }
        return super.d0(caller, pref);
    }

    public static final class ThemedPreferenceFragment extends BaseSettingsFragment {
        public ThemedPreferenceFragment() {
            super(2132017163);
        }
    }
}

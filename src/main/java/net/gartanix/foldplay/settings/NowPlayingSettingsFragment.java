/*
 * Configures the now-playing settings screen on top of the base fragment. After the base d0 runs,
 * four preferences get change listeners built from this fragment and an index from 0 to 3, and two
 * of those also get summary providers. Two static maps are filled once when the class loads. They
 * pair the same eight preference keys with integer resource ids, one map for menu items and one
 * for titles, so a key found in one map is also found in the other.
 */
package net.gartanix.foldplay.settings;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import T2.h_2;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import handlers.PreferenceHandler;

import java.util.HashMap;

import settings.ui.NowPlayingChangeListener;
import settings.ui.NowPlayingSettingsBaseFragment;

public final class NowPlayingSettingsFragment extends NowPlayingSettingsBaseFragment {

    public static final HashMap menuIdsByKey;
    public static final HashMap titleIdsByKey;

    public NowPlayingSettingsFragment() {
    }

    @Override
    public final void d0(Bundle bundle, String str) {
        super.d0(bundle, str);
        // The swipe and drag preferences are optional: a null result just skips the listener. The
        // two preferences below are cast with no null branch.
        Preference findPreference = c0("swipe_to_remove");
        if (findPreference != null) {
            findPreference.setOnPreferenceChangeListener(new NowPlayingChangeListener(this, 0));
        }
        Preference findPreference2 = c0("drag_to_arrange");
        if (findPreference2 != null) {
            findPreference2.setOnPreferenceChangeListener(new NowPlayingChangeListener(this, 1));
        }
        Preference findPreference3 = c0(s(2131820732));
        h_2.c(findPreference3);
        // The cast throws ClassCastException if the preference under that key is not a
        // TwoStatePreference.
        TwoStatePreference twoStatePreference = (TwoStatePreference) findPreference3;
        twoStatePreference.setSummaryProvider(new PreferenceHandler(this, 7, twoStatePreference));
        // The summary provider (which also refreshes the summary) is set before the change listener
        // is attached; keep that order when adding handlers.
        twoStatePreference.setOnPreferenceChangeListener(new NowPlayingChangeListener(this, 2));
        Preference findPreference4 = c0("favorite_action");
        h_2.c(findPreference4);
        ListPreference listPreference = (ListPreference) findPreference4;
        // The handler arguments here are ordered preference, 8, fragment, unlike the
        // fragment-first order used for the two-state preference above.
        listPreference.setSummaryProvider(new PreferenceHandler(listPreference, 8, this));
        listPreference.setOnPreferenceChangeListener(new NowPlayingChangeListener(this, 3));
    }

    static {
        // Menu item ids by preference key
        Pair[] idEntryArr = {new Pair("sleep_timer", Integer.valueOf(2131296356)), new Pair("equalizer", Integer.valueOf(2131296324)), new Pair("playback_speed", Integer.valueOf(2131296340)), new Pair("save_as_playlist", Integer.valueOf(2131296345)), new Pair("volume", Integer.valueOf(2131296363)), new Pair("clear_queue", Integer.valueOf(2131296319)), new Pair("share", Integer.valueOf(2131296349)), new Pair("settings", Integer.valueOf(2131296348))};
        // Kotlin's hashMapOf returns a mutable HashMap; a repeated key would let the later pair
        // win, but all eight keys here are distinct.
        menuIdsByKey = MapsKt.hashMapOf(idEntryArr);
        // Title string ids by preference key
        Pair[] idEntryArr2 = {new Pair("sleep_timer", Integer.valueOf(2131820609)), new Pair("equalizer", Integer.valueOf(2131821005)), new Pair("playback_speed", Integer.valueOf(2131820591)), new Pair("save_as_playlist", Integer.valueOf(2131820597)), new Pair("volume", Integer.valueOf(2131820626)), new Pair("clear_queue", Integer.valueOf(2131820576)), new Pair("share", Integer.valueOf(2131820602)), new Pair("settings", Integer.valueOf(2131820601))};
        titleIdsByKey = MapsKt.hashMapOf(idEntryArr2);
    }
}

/*
 * One DialogInterface.OnClickListener serves many dialogs: kind chooses the action and owner holds
 * the activity, fragment or function it acts on. Kind 3 uses the clicked index as a position in
 * playbackSpeeds, and kind 9 stores it as entryIndex; the other branches ignore it. The actions
 * are launching a result contract, opening a link or settings screen, saving a preference,
 * cancelling a timer or listener, running a stored action, or saving settings and recreating the
 * activity. Kinds 0 to 9 have cases, and any other value takes the default, which opens
 * exact-alarm settings from the playback settings screen.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import T2.Intrinsics;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.settings.PlaybackSettingsFragment;

import app.browser.FileLoadParams;
import app.browser.FileListAdapter;

import app.player.ui.SleepTimerDialogFragment;
import app.player.ui.StopSleepTimerDialogFragment;

import app.playback.media.SleepTimer;

import settings.ui.ColorSettingsFragment;
import settings.ui.ListPreferenceDialogFragment;

import playlist.chooser.PlaylistDialogFragment;
import playlist.chooser.PlaylistSelectionListener;

/**
 * Handles dialog button clicks across multiple dialog fragments.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogButtonListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                int i2 = MainActivity.REQUEST_CODE;
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.f("this$0", mainActivity);
                ActivityResultLauncher launcher = mainActivity.getFileOperationLauncher();
                FileListAdapter fileListAdapter = mainActivity.adapter;
                if (fileListAdapter == null) {
                    Intrinsics.n("adapter");
                    throw null;
                }
                // The adapter's items are copied into a new ArrayList, so the launched request
                // holds its own list that later adapter changes cannot alter.
                launcher.launch(new FileLoadParams(3, new ArrayList(fileListAdapter.getItems()), mainActivity.selectedRootPath, false, 8));
                return;
            case 1:
                PlaylistContext playlistContext = (PlaylistContext) obj;
                Intrinsics.f("this$0", playlistContext);
                Activity activity = playlistContext.activity;
                // The link from a string resource is opened only when some app can handle the VIEW
                // intent; otherwise the click does nothing, which avoids
                // ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(2131821110)));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 2:
                List list = FileOperationActivity.pendingUris;
                FileOperationActivity fileOperationActivity = (FileOperationActivity) obj;
                Intrinsics.f("this$0", fileOperationActivity);
                ActivityResultLauncher documentLauncher = fileOperationActivity.openDocumentLauncher;
                if (documentLauncher != null) {
                    // Launches the document picker with a null input; a launcher that was never
                    // assigned throws instead.
                    documentLauncher.launch(null);
                    return;
                } else {
                    Intrinsics.n("openDocumentLauncher");
                    throw null;
                }
            case 3:
                Float[] speeds = NowPlayingActivity.playbackSpeeds;
                NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) obj;
                Intrinsics.f("this$0", nowPlayingActivity);
                SharedPreferences sharedPreferences = nowPlayingActivity.playerPrefs;
                if (sharedPreferences != null) {
                    // The clicked index indexes playbackSpeeds directly, so the dialog items must
                    // be in the same order as that array; e.g. index 2 saves playbackSpeeds[2].
                    // The dialog closes after the value is queued for saving.
                    sharedPreferences.edit().putFloat("playback_speed", NowPlayingActivity.playbackSpeeds[i]).apply();
                    dialogInterface.dismiss();
                    return;
                } else {
                    Intrinsics.n("playerPrefs");
                    throw null;
                }
            case 4:
                SleepTimerDialogFragment sleepTimerDialogFragment = (SleepTimerDialogFragment) obj;
                Intrinsics.f("this$0", sleepTimerDialogFragment);
                // sleepTimer is only checked for null here; the static helper is what opens the
                // exact-alarm settings.
                if (sleepTimerDialogFragment.sleepTimer == null) {
                    Intrinsics.n("sleepTimer");
                    throw null;
                }
                SleepTimer.openExactAlarmSettings(sleepTimerDialogFragment.W());
                return;
            case 5:
                StopSleepTimerDialogFragment sleepTimerDialogFragment2 = (StopSleepTimerDialogFragment) obj;
                Intrinsics.f("this$0", sleepTimerDialogFragment2);
                SleepTimer sleepTimer = sleepTimerDialogFragment2.sleepTimer;
                if (sleepTimer != null) {
                    // Cancels the running timer; a missing sleepTimer throws instead.
                    sleepTimer.cancelSleepTimer();
                    return;
                } else {
                    Intrinsics.n("sleepTimer");
                    throw null;
                }
            case 6:
                PlaylistDialogFragment playlistDialogFragment = (PlaylistDialogFragment) obj;
                Intrinsics.f("this$0", playlistDialogFragment);
                PlaylistSelectionListener playlistSelectionListener = playlistDialogFragment.listener;
                if (playlistSelectionListener != null) {
                    // The fragment's listener is told the choice was cancelled; a missing listener
                    // throws.
                    playlistSelectionListener.onCancel();
                    return;
                } else {
                    Intrinsics.n("listener");
                    throw null;
                }
            case 7:
                Function0 action = (Function0) obj;
                Intrinsics.f("$action", action);
                // Runs the captured action, so callers can attach any code to a button.
                action.invoke();
                return;
            case 8:
                ColorSettingsFragment colorSettingsFragment = (ColorSettingsFragment) obj;
                Intrinsics.f("this$0", colorSettingsFragment);
                // Settings are saved before the dialog is dismissed, and the hosting activity is
                // then recreated so the saved values take effect.
                colorSettingsFragment.savePreferences();
                colorSettingsFragment.c0(false, false);
                androidx.core.app.ActivityCompat.recreate(colorSettingsFragment.U());
                return;
            case 9:
                ListPreferenceDialogFragment listPreferenceDialogFragment = (ListPreferenceDialogFragment) obj;
                // The clicked position becomes entryIndex and clickedIndex is reset to -1 before
                // the dialog is dismissed.
                listPreferenceDialogFragment.entryIndex = i;
                listPreferenceDialogFragment.clickedIndex = -1;
                // Close the dialog
                dialogInterface.dismiss();
                return;
            default:
                PlaybackSettingsFragment playbackSettingsFragment = (PlaybackSettingsFragment) obj;
                Intrinsics.f("this$0", playbackSettingsFragment);
                // Mirrors kind 4 for the playback settings screen: playbackController is only
                // checked for null before exact-alarm settings are opened.
                if (playbackSettingsFragment.playbackController == null) {
                    Intrinsics.n("sleepTimer");
                    throw null;
                }
                SleepTimer.openExactAlarmSettings(playbackSettingsFragment.W());
                return;
        }
    }
}

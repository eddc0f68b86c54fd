/*
 * Handles dialog button clicks, with kind choosing between saving a place and confirming the sleep
 * timer. Kind 0 takes a persistable read grant on the place fragment's URI, stores the URI in
 * prefs under the new name, and dismisses the dialog. Any other kind saves the chosen minutes and
 * finish-last-song flag, and may stop to ask for the exact-alarm permission. It then cancels the
 * running timer and, for a positive duration, sets the deadline. Unless the last song is to finish
 * first, it also schedules an alarm that sends a "sleep_timer_timeout" intent to PlaybackService.
 */
package app.browser;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import java.io.Serializable;

import alarm.AlarmCompatKitKat;
import alarm.AlarmCompatMarshmallow;
import androidx.appcompat.app.AlertDialog;
import h.AlertParams;
import appcompat.BaseDialogFragment;
import android.content.Intent;
import L1.AlertDialogBuilder;
import app.player.ui.SleepTimerDialogFragment;
import flags.PendingIntentFlags;
import T2.Intrinsics;
import app.playback.media.SleepTimer;
import app.callbacks.DialogButtonListener;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.service.PlaybackService;

import kotlin.jvm.internal.Ref;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseDialogFragment fragment;
    public final Serializable value;
    public final Object extra;

    /**
     * kind comes last in the constructor but selects the branch. value and extra are cast per
     * kind: a String and an AlertDialog for kind 0, Ref holders for the timer.
     */
    public DialogClickListener(BaseDialogFragment baseDialogFragment, Serializable serializable, Object obj, int kind) {
        this.kind = kind;
        this.fragment = baseDialogFragment;
        this.value = serializable;
        this.extra = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                PlaceDialogFragment host = (PlaceDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter("", host);
                String newName = (String) this.value;
                Intrinsics.checkNotNullParameter("$newName", newName);
                AlertDialog dialog = (AlertDialog) this.extra;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                // takePersistableUriPermission throws SecurityException when no persistable grant
                // exists for the URI. In that case nothing is saved and the dialog stays open.
                host.requireContext().getContentResolver().takePersistableUriPermission(Uri.parse(host.uri), Intent.FLAG_GRANT_READ_URI_PERMISSION);
                SharedPreferences sharedPreferences = host.prefs;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putString(newName, host.uri).apply();
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
            default:
                SleepTimerDialogFragment timerFragment = (SleepTimerDialogFragment) this.fragment;
                Intrinsics.checkNotNullParameter("", timerFragment);
                Ref.IntRef minutes = (Ref.IntRef) this.value;
                Intrinsics.checkNotNullParameter("$minutes", minutes);
                Ref.BooleanRef finishLastSong = (Ref.BooleanRef) this.extra;
                Intrinsics.checkNotNullParameter("$finishLastSong", finishLastSong);
                SharedPreferences timerPrefs = timerFragment.prefs;
                if (timerPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                // Both choices are saved before any permission prompt, so they survive even if the
                // flow stops there.
                timerPrefs.edit().putInt(timerFragment.getString(R.string.pref_sleep_minutes), minutes.element).putBoolean(timerFragment.getString(R.string.pref_sleep_finish_last_song), finishLastSong.element).apply();
                // The exact-alarm check applies only when an alarm will be scheduled, which is
                // when the timer should not wait for the last song. Below API 31 the check is
                // skipped.
                if (!finishLastSong.element) {
                    SleepTimer sleepTimer = timerFragment.sleepTimer;
                    if (sleepTimer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sleepTimer");
                        throw null;
                    }
                    // Exact alarms need a separate permission from Android 12 on
                    if (Build.VERSION.SDK_INT >= 31 ? !sleepTimer.alarmManager.canScheduleExactAlarms() : false) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(timerFragment.requireContext());
                        builder.setTitle(R.string.alert);
                        Object[] args = {timerFragment.getString(R.string.app_name)};
                        String message = timerFragment.getResources().getString(R.string.permission_required, args);
                        ((AlertParams) builder.params).message = message;
                        builder.setPositiveButton(R.string.app_name, new DialogButtonListener(4, timerFragment));
                        builder.show();
                        return;
                    }
                }
                SleepTimer timer = timerFragment.sleepTimer;
                if (timer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sleepTimer");
                    throw null;
                }
                int minuteCount = minutes.element;
                boolean finish = finishLastSong.element;
                // Any earlier timer is cancelled first, so a new choice replaces it. Zero or
                // negative minutes therefore just switch the timer off.
                timer.cancelSleepTimer();
                if (minuteCount > 0) {
                    // The deadline is on the elapsedRealtime clock; for example, 30 minutes adds
                    // 1,800,000 ms. The product is computed as an int before being added to the
                    // long.
                    timer.sleepUntil = SystemClock.elapsedRealtime() + minuteCount * 60000;
                    // With finishLastSong set, only sleepUntil is updated and no alarm is
                    // scheduled here.
                    if (!finish) {
                        kotlin.Lazy companion = PlaybackService.Companion;
                        Context context = timer.appContext;
                        PendingIntent service = PendingIntent.getService(context, 976, PlaybackService.createIntent(context, "sleep_timer_timeout", false), PendingIntentFlags.resolve(0));
                        long until = timer.sleepUntil;
                        int sdk = Build.VERSION.SDK_INT;
                        AlarmManager alarmManager = timer.alarmManager;
                        // Alarm type 2 is AlarmManager.ELAPSED_REALTIME_WAKEUP, which matches the
                        // elapsedRealtime base of sleepUntil. The helper used depends on the API
                        // level: 23 and up, 19 and up, or plain set.
                        if (sdk >= 23) {
                            AlarmCompatMarshmallow.setAlarm(alarmManager, 2, until, service);
                        } else if (sdk >= 19) {
                            AlarmCompatKitKat.setAlarm(alarmManager, 2, until, service);
                        } else {
                            alarmManager.set(2, until, service);
                        }
                    }
                }
                return;
        }
    }
}

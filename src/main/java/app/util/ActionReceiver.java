/*
 * Dispatches a received broadcast to one of several handlers chosen by the kind given at
 * construction, with target holding the object that handler acts on. Kind 0 fires an IntentSender,
 * 1 refreshes a Refreshable, 2 and 3 react to named actions on a now-playing activity or a
 * playlist fragment, 4 classifies the active network and reports a numeric type to a listener, and
 * any other kind forwards a built playback intent to a pending-result holder. Each branch casts
 * target without checking, so the caller must pair each kind with a target of the matching type.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.lifecycle.LifecycleOwnerKt;

import app.player.ui.QueueRefreshCoroutine;

import concurrent.CoroutineBuilders;

import ui.Refreshable;

import list.RecyclerAdapter;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

import databinding.FragmentPlaylistBinding;

import binding.BindingHolder;

import network.NetworkTypeListener;
import network.TelephonyStateCallback;
import androidx.media3.common.util.Util;

import playback.PlaybackIntentFactory;
import playback.PendingResultHolder;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive; any value other than 0 to 4 falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in onReceive to the type that kind's branch expects; a mismatched type throws
     * ClassCastException.
     */
    public final Object target;
    public ActionReceiver(int i, Object obj) { this.kind = i; this.target = obj; }
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                try {
                    ((IntentSender) target).sendIntent(context, 0, null, null, null);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // A failed send is dropped silently so the receiver still returns normally.
                    return;
                }
            case 1:
                ((Refreshable) target).refresh();
                return;
            case 2:
                // A null intent or null action ends handling early, which also guards the later
                // getStringExtra call.
                String action2 = intent != null ? intent.getAction() : null;
                if (action2 == null) {
                    return;
                }
                // The hash only narrows the candidate action; equals then confirms it, since
                // different strings can share a hash.
                int hashCode = action2.hashCode();
                NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) target;
                if (hashCode == -421975037) {
                    if (action2.equals("open_folder")) {
                        // Without a path extra nothing happens; with one the main screen opens at
                        // that path and this activity finishes.
                        String stringExtra = intent.getStringExtra("path");
                        if (stringExtra != null) {
                            nowPlayingActivity.getNavigator().openMainWithPath(stringExtra);
                            nowPlayingActivity.finish();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (hashCode == 343139403 && action2.equals("shuffle_queue")) {
                    Float[] speeds = NowPlayingActivity.playbackSpeeds;
                    // Runs QueueRefreshCoroutine in the activity's lifecycle scope, so the work is
                    // cancelled once that lifecycle is destroyed.
                    CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(nowPlayingActivity), null, new QueueRefreshCoroutine(nowPlayingActivity, null), 3);
                    return;
                } else {
                    return;
                }
            case 3:
                // Only a song_changed action with a non-null context is handled; every other
                // broadcast is ignored.
                if (context != null && Intrinsics.areEqual(intent != null ? intent.getAction() : null, "song_changed")) {
                    PlaylistFragment playlistFragment = (PlaylistFragment) target;
                    BindingHolder bindingHolder = playlistFragment.binding;
                    // Throws if the fragment's binding is null, so a broadcast arriving while the
                    // binding is cleared fails here.
                    Intrinsics.checkNotNull(bindingHolder);
                    FragmentPlaylistBinding fragmentPlaylistBinding = (FragmentPlaylistBinding) bindingHolder;
                    // While a scroll is pending the list is left alone; otherwise it jumps to the
                    // queue's current index, e.g. index 4 scrolls to row 4.
                    if (!playlistFragment.scrollPending) {
                        fragmentPlaylistBinding.recyclerView.scrollToPosition(playlistFragment.getQueue().currentIndex);
                    }
                    // Notifies the adapter so rows rebind for the new song; a null result means no
                    // matching adapter and is skipped.
                    RecyclerAdapter adapter = RecyclerAdapter.of(fragmentPlaylistBinding.recyclerView.getAdapter());
                    if (adapter != null) {
                        adapter.notifyChanged();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                NetworkTypeListener listener = (NetworkTypeListener) target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // The result starts at 0 and stays 0 when there is no ConnectivityManager or when
                // reading network info throws SecurityException.
                int i = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, yields 1.
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // Type 1 yields 2, 6 yields 5, 9 yields 7 and other types yield 8;
                            // types 0, 4 and 5 keep i for the subtype switch below.
                            if (type != 0) {
                                if (type == 1) {
                                    i = 2;
                                } else if (type != 4 && type != 5) {
                                    if (type == 6) {
                                        i = 5;
                                    } else if (type != 9) {
                                        i = 8;
                                    } else {
                                        i = 7;
                                    }
                                }
                            }
                            // mobile connections are classified by their subtype
                            if (type == 0 || type == 4 || type == 5) {
                                // Subtypes 1 and 2 give 3, 13 gives 5, 18 gives 2, 20 gives 9 from
                                // SDK 29 and 0 below it, and unlisted ones such as 16 or 19 give
                                // 6.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        i = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        i = Util.SDK_INT >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        i = 6;
                                        break;
                                }
                            }
                        } else {
                            i = 1;
                        }
                    } catch (SecurityException e) {
                    }
                }
                // Every result is reported directly except 5 on SDK 31 and above.
                int i2 = Util.SDK_INT;
                if (i2 < 31 || i != 5) {
                    NetworkTypeListener.notifyNetworkType(listener, i);
                    return;
                }
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    // For 5 on SDK 31 and above, a callback wrapping the listener is registered on
                    // the main executor and unregistered straight after; the listener is not
                    // notified here directly.
                    TelephonyStateCallback telephonyStateCallback = new TelephonyStateCallback(listener);
                    telephonyManager.registerTelephonyCallback(context.getMainExecutor(), telephonyStateCallback);
                    telephonyManager.unregisterTelephonyCallback(telephonyStateCallback);
                    return;
                } catch (RuntimeException unused) {
                    // If the telephony calls throw, the unrefined 5 is reported.
                    NetworkTypeListener.notifyNetworkType(listener, 5);
                    return;
                }
            default:
                // Skips the sticky broadcast replayed at registration, so only broadcasts sent
                // afterwards are delivered.
                if (isInitialStickyBroadcast()) {
                    return;
                }
                PendingResultHolder pendingResultHolder = (PendingResultHolder) target;
                // Builds the playback intent from the incoming intent with the holder's request
                // code and flags, then hands it to the holder.
                pendingResultHolder.deliver(PlaybackIntentFactory.fromIntent(context, intent, pendingResultHolder.requestCode, pendingResultHolder.flags));
                return;
        }
    }
}

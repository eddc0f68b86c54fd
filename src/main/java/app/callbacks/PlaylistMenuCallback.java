/*
 * Handles three unrelated callbacks with one object whose kind, owner and payload are fixed at
 * construction. As a Play review task listener it launches the in-app review or, on failure with
 * kind 4, shows a dialog. As a listener-set event it forwards kind and both values to an N_2. As a
 * playlist menu handler it treats kind as a queue index and moves, removes, opens or hands the
 * chosen MediaItem to the file-operation launcher. Each entry point casts owner and payload to its
 * own types, so an instance only works for the entry point it was built for.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.media3.common.util.ListenerSet;

import java.util.Collections;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

import o.S0_2;

import app.browser.FileLoadParams;

import q0.N_2;
import q0.O_2;

import app.media.MediaItem;

/**
 * One callback serving three roles. Which types owner and payload must hold depends on the entry
 * point: onComplete() casts them to A0.n_2 and PlaylistContext, invoke() to two O_2 values, and onMenuItemClick
 * to PlaylistFragment and MediaItem.
 */
public final class PlaylistMenuCallback implements OnCompleteListener, S0_2, ListenerSet.Event<Object> {

    /**
     * Meaning depends on the entry point: the times value compared with 4 in onComplete, the first
     * argument of N_2.m in invoke, and the clicked row's queue index in onMenuItemClick.
     */
    public final int kind;
    public final Object owner;

    public final Object payload;

    /**
     * Use this constructor for invoke(), which casts both objects back to O_2.
     */
    public PlaylistMenuCallback(int kind, O_2 owner, O_2 payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * General constructor; PlaylistContext passes the ReviewManager as owner, its times value as
     * kind and itself as payload.
     */
    public PlaylistMenuCallback(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task result) {
        ReviewManager manager = (ReviewManager) owner;
        PlaylistContext context = (PlaylistContext) payload;
        int kind = this.kind;
        T2.h_2.f("$manager", manager);
        T2.h_2.f("this$0", context);
        T2.h_2.f("req", result);
        // A successful request with a null ReviewInfo does nothing; a failed one shows the dialog
        // only when kind is 4, so a failure at any other count ends silently.
        if (result.isSuccessful()) {
            ReviewInfo value = (ReviewInfo) result.getResult();
            if (value != null) {
                Activity activity = context.activity;
                manager.launchReviewFlow(activity, value);
            }
        } else if (kind == 4) {
            // The dialog gets four resource ids; the r call attaches a DialogButtonListener built
            // with 1 and the context, and the o call attaches no listener.
            L1.b_2 builder = new L1.b_2(context.activity);
            builder.t(2131820872);
            builder.n(2131820871);
            builder.r(2131820637, new DialogButtonListener(1, context));
            builder.o(2131820641, null);
            // The RatingDismissListener is stored on the builder's h_3 object before e() builds
            // the dialog, so it is in place when the dialog is shown.
            RatingDismissListener listener = new RatingDismissListener(context);
            ((h.g_2) builder.h_3).o = listener;
            builder.e().show();
        }
    }

    @Override
    public void invoke(Object o) {
        N_2 target = (N_2) o;
        // getClass() dereferences target, so a null event target fails here before m is called.
        target.getClass();
        O_2 owner = (O_2) this.owner;
        O_2 payload = (O_2) this.payload;
        target.m(kind, owner, payload);
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        PlaylistFragment fragment = (PlaylistFragment) owner;
        T2.h_2.f("this$0", fragment);
        MediaItem file = (MediaItem) payload;
        T2.h_2.f("$file", file);
        // A null item leaves num null, every id test below fails and the click does nothing.
        Integer num = null;
        if (item != null) {
            num = Integer.valueOf(item.getItemId());
        }


        // This id hands only the clicked file, with operation code 2, to the fragment's
        // file-operation launcher; kind is not used on this path.
        if (num != null && num.intValue() == 2131296309) {
            ActivityResultLauncher launcher = fragment.fileOperationLauncher;
            if (launcher == null) {
                T2.h_2.n("fileOperationLauncher");
                // throw null raises a NullPointerException, so execution never reaches launch with
                // an unset launcher.
                throw null;
            }
            launcher.launch(new FileLoadParams(2, Collections.singletonList(file), null, false, 12));
            return;
        }


        // For the remaining ids kind is the clicked row's queue index; the nested tests form a
        // chain where an unmatched id falls through to the next check and an unknown id returns at
        // the innermost one.
        int kind = this.kind;

        if (num == null || num.intValue() != 2131296335) {

            if (num == null || num.intValue() != 2131296334) {

                if (num == null || num.intValue() != 2131296339) {

                    if (num == null || num.intValue() != 2131296342) {

                        if (num == null || num.intValue() != 2131296322) {
                            if (num == null || num.intValue() != 2131296325) {
                                return;
                            }

                            // Only a file with a Uri is opened; its string form goes to
                            // navigator.openMainWithPath before the finish() call that follows.
                            Uri uri = file.getUri();

                            if (uri != null) {
                                Navigator navigator = fragment.navigator;
                                if (navigator == null) {
                                    T2.h_2.n("navigator");
                                    throw null;
                                }
                                String s = uri.toString();
                                T2.h_2.e("toString(...)", s);
                                navigator.openMainWithPath(s);
                                fragment.c0().finish();
                                return;
                            }
                            return;
                        }

                        // The item is read before onQueueItemRemoved runs, so the launcher gets,
                        // with operation code 3, the entry that sat at index kind when the menu
                        // was clicked.
                        MediaItem mediaItem = (MediaItem) fragment.getQueue().queue.get(kind);
                        fragment.onQueueItemRemoved(kind);
                        ActivityResultLauncher launcher = fragment.fileOperationLauncher;
                        if (launcher == null) {
                            T2.h_2.n("fileOperationLauncher");
                            throw null;
                        }
                        launcher.launch(new FileLoadParams(3, Collections.singletonList(mediaItem), null, false, 12));
                        return;
                    }

                    // This id only calls onQueueItemRemoved, with no file operation.
                    fragment.onQueueItemRemoved(kind);
                    return;
                }

                // The current item is left where it is; otherwise, e.g. kind 5 with currentIndex
                // 2, moveSong(5, 3) places the item right after the current one.
                if (kind == fragment.getQueue().currentIndex) {
                    return;
                }

                fragment.getQueue().moveSong(kind, fragment.getQueue().currentIndex + 1);
                fragment.onQueueReordered();
                return;
            }

            // Moves the item to index queue.size(), the end position; with 8 items this is
            // moveSong(kind, 8).
            fragment.getQueue().moveSong(kind, fragment.getQueue().queue.size());
            fragment.onQueueReordered();
            return;
        }

        // The first id in the chain moves the item to index 0, the front of the queue, then calls
        // onQueueReordered like the other move branches.
        fragment.getQueue().moveSong(kind, 0);
        fragment.onQueueReordered();
    }
}

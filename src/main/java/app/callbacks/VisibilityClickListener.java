/*
 * Click listener for MainActivity that queues the current folder; kind chooses the flag passed to
 * queueFolder, false for kind 0 and true for every other kind.
 */
package app.callbacks;

import android.view.View;

import T2.Intrinsics;

import net.gartanix.foldplay.MainActivity;

/**
 * Handles click events that queue the current folder.
 */
public final class VisibilityClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 makes the click call queueFolder(true).
     */
    public final int kind;
    public final MainActivity activity;

    public VisibilityClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", mainActivity);
                mainActivity.queueFolder(false);
                return;
            default:
                int i2 = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", mainActivity);
                mainActivity.queueFolder(true);
                return;
        }
    }
}

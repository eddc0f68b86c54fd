/*
 * Serves as the base for activities that drive a contextual action mode over a multi-item
 * selection. Subclasses supply the selected items, the item action and the queue-result handling.
 * This class inflates the action menu, keeps the title in step with a selection counter and
 * dispatches menu ids to the file-operation launcher registered in onCreate. Opening the mode
 * saves the light-status-bar state, recolors the status bar and turns the light style off.
 * Destroying it resets the counter and mode and restores the saved style, so the two callbacks
 * work as a pair.
 */
package app.callbacks;

import R.Q0_2;
import R.R0_2;
import R.S0_2;
import R.T0_2;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

import app.browser.FileLoadParams;
import app.browser.QueueResult;
import app.media.PlaybackQueue;
import app.ui.compat.ActivityUtils;
import playlist.chooser.PlaylistManager;
import kotlin.jvm.functions.Function1;

public abstract class SelectionActivity extends ThemedActivity implements ActionMode.Callback {
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode; the counter methods skip
     * title updates while it is null.
     */
    public ActionMode actionMode;
    /**
     * Number of selected items as reported through the increment and decrement calls; reset to 0
     * when the mode is destroyed.
     */
    public int selectedCount;
    public PlaylistManager selectionSource;
    public ActivityResultLauncher fileOperationLauncher;
    /**
     * Holds the value controller.L() gave when the mode opened, passed back to setLightStatusBar
     * on destroy.
     */
    public boolean lightStatusBar;
    public PlaybackQueue queue;

    public SelectionActivity(Function1 l_) {
        super(l_);
        new ArrayList<>();
    }

    public abstract ArrayList getSelectedItems();

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        T2.h_2.f("menu", menu);
        this.actionMode = mode;
        getMenuInflater().inflate(2131623954, menu);
        Window window = getWindow();
        Y1.e_2 controller;
        View decorView = getWindow().getDecorView();
        viewcompat.ShortcutInfoBuilder keyboardController = new viewcompat.ShortcutInfoBuilder(decorView);
        // Pick the insets controller implementation for the running API level
        if (Build.VERSION.SDK_INT < 30) {
            if (Build.VERSION.SDK_INT < 26) {
                if (Build.VERSION.SDK_INT < 23) {
                    controller = Build.VERSION.SDK_INT < 20 ? new Y1.e_2(21) : new Q0_2(window, keyboardController);
                } else {
                    controller = new R0_2(window, keyboardController);
                }
            } else {
                controller = new S0_2(window, keyboardController);
            }
        } else {
            // From API 30 the controller wraps the window's own insets controller and also keeps
            // the window in its j field; levels 26–29, 23–25 and 20–22 use S0_2, R0_2 and Q0_2,
            // and below 20 a Y1.e_2 built with 21 is used.
            T0_2 t0 = new T0_2(window.getInsetsController(), keyboardController);
            t0.j = window;
            controller = t0;
        }
        // Saved before the status bar is changed below, so onDestroyActionMode can restore the
        // style in effect before the mode opened.
        this.lightStatusBar = controller.L();
        int statusBarColor = androidx.core.content.ContextCompat.getColor(this, 2131099678);
        // setStatusBarColor exists only from API 21, so on older devices only the light-style flag
        // changes.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(statusBarColor);
        }
        ActivityUtils.setLightStatusBar(this, false);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        T2.h_2.f("mode", mode);
        T2.h_2.f("menu", menu);
        // Returning false tells the framework the menu was not updated, so the menu inflated in
        // onCreateActionMode is used as is.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        T2.h_2.f("mode", mode);
        T2.h_2.f("item", item);
        // The selection is fetched on every click, including for the id that only finishes the
        // mode.
        ArrayList list = getSelectedItems();
        int itemId = item.getItemId();
        if (itemId == 16908332) {
            mode.finish();
        } else if (itemId == 2131296337) {
            // Three ids launch the same kind of request with the whole selection and differ only
            // in the operation code: 0, 1 and 2.
            getFileOperationLauncher().launch(new FileLoadParams(0, list, null, false, 12));
        } else if (itemId == 2131296308) {
            getFileOperationLauncher().launch(new FileLoadParams(1, list, null, false, 12));
        } else if (itemId == 2131296361) {
            onItemAction();
            return true;
        } else if (itemId == 2131296309) {
            getFileOperationLauncher().launch(new FileLoadParams(2, list, null, false, 12));
        } else {
            // Unknown ids return false so the click is left for other handlers.
            return false;
        }
        return true;
    }

    public final void incrementSelectionCount() {
        // The count rises even when no mode is open; only the title update depends on actionMode.
        int i = this.selectedCount + 1;
        this.selectedCount = i;
        ActionMode mode = this.actionMode;
        if (mode != null) {
            mode.setTitle(getResources().getQuantityString(2131755013, i, Integer.valueOf(i)));
        }
    }

    public final void decrementSelectionCount() {
        int i = this.selectedCount - 1;
        this.selectedCount = i;
        // Reaching zero finishes the mode instead of retitling, e.g. deselecting the last of 1
        // item gives 0; the framework then calls onDestroyActionMode, which resets the count and
        // restores the status bar.
        if (i == 0) {
            ActionMode mode = this.actionMode;
            if (mode != null) {
                mode.finish();
            }
        } else {
            ActionMode mode2 = this.actionMode;
            if (mode2 != null) {
                mode2.setTitle(getResources().getQuantityString(2131755013, i, Integer.valueOf(i)));
            }
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        T2.h_2.f("mode", mode);
        this.selectedCount = 0;
        this.actionMode = null;
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(0);
        }
        ActivityUtils.setLightStatusBar(this, this.lightStatusBar);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The launcher is created here, so every action handler and getFileOperationLauncher
        // depend on onCreate having run; results come back to a FileOperationResultCallback built
        // with 9 and this activity.
        this.fileOperationLauncher = y(new f.a_2(6), new FileOperationResultCallback(9, this));
    }

    public final PlaybackQueue getQueue() {
        PlaybackQueue playbackQueue = this.queue;
        if (playbackQueue != null) {
            return playbackQueue;
        }
        T2.h_2.n("queue");
        // Reaching here means queue was never assigned; execution does not continue past the
        // throw.
        throw null;
    }

    public final ActivityResultLauncher getFileOperationLauncher() {
        ActivityResultLauncher launcher = this.fileOperationLauncher;
        if (launcher != null) {
            return launcher;
        }
        T2.h_2.n("fileOperationLauncher");
        throw null;
    }

    public abstract void onItemAction();

    public abstract void onQueueResult(QueueResult result);
}

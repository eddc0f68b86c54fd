/*
 * Confirmation dialog showing how many whole minutes remain on the sleep timer. It has a positive
 * button handled by a DialogButtonListener and a negative button that only closes it. The
 * SleepTimer comes from a component created lazily under a lock. Both onAttach overloads make the
 * context wrapper and inject once, and onCreateDialog reads the timer, so attach must come before
 * it.
 */
package app.player.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;

import app.callbacks.DialogButtonListener;
import h.BaseAppCompatDialogFragment;
import h.AlertParams;
import app.di.ScreenComponent;
import app.ui.compat.ActivityUtils;
import L1.AlertDialogBuilder;
import app.playback.media.SleepTimer;
import provider.ComponentProvider;
import app.util.ResultUtils;

public final class StopSleepTimerDialogFragment extends BaseAppCompatDialogFragment implements ComponentProvider {
    public boolean hasComponentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public B2.k_2 contextWrapper;

    public volatile B2.h_2 componentManager;

    public SleepTimer sleepTimer;

    /**
     * Creates the wrapper and the context flag once; later calls keep the first ones.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new B2.k_2(super.getContext(), this);
            hasComponentContext = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B2.k_2 contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A second attach to a different activity fails the state check below. A first attach has
        // no wrapper yet, so it passes.
        if (contextWrapper != null && B2.h_2.c(contextWrapper) != activity) {
            sameActivity = false;
        }
        ResultUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Setting injected first makes the lookup run at most once across both onAttach overloads.
        if (!injected) {
            injected = true;
            SleepTimerDialogFragmentComponent appComponent = (SleepTimerDialogFragmentComponent) generatedComponent();
            this.sleepTimer = (SleepTimer) ((ScreenComponent) appComponent).appComponent.sleepTimerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SleepTimerDialogFragmentComponent appComponent = (SleepTimerDialogFragmentComponent) generatedComponent();
            this.sleepTimer = (SleepTimer) ((ScreenComponent) appComponent).appComponent.sleepTimerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Each call makes a new wrapper, so views inflated through this inflater get that context
        // instead of the plain one.
        return inflater.cloneInContext(
                new B2.k_2(inflater, this));
    }



    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // sleepUntil is compared against SystemClock.elapsedRealtime, which keeps counting during
        // deep sleep. For example, 130000 ms left is about 2.17 minutes, which rounds to 2.
        double elapsedRealtime = sleepTimer.sleepUntil - SystemClock.elapsedRealtime();
        // Whole minutes left until the timer fires.
        int round = ResultUtils.roundToInt(elapsedRealtime / 60000.0d);
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(requireActivity());
        dialogBuilder.setTitle(2131820882);
        ((AlertParams) dialogBuilder.params).message = getResources().getQuantityString(2131755011, round, Integer.valueOf(round));
        dialogBuilder.setPositiveButton(2131820643, new DialogButtonListener(5, this));
        // A null listener leaves the negative button with the dialog's default behaviour of only
        // dismissing.
        dialogBuilder.setNegativeButton(2131820640, null);
        return dialogBuilder.create();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock; volatile makes the unlocked read see a
        // fully built manager.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new B2.h_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and the flag is false. Otherwise the
        // wrapper, made on demand, stands in for the base context.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}

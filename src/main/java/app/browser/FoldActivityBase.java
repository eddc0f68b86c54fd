/*
 * Base activity for two screens that share lazy creation of a Hilt component holder and a
 * controllerState handle tied to the activity's lifetime. The constructor's kind picks the binding
 * inflater and registers a context-available listener for the matching subclass. getComponent
 * creates the holder once under a lock; onCreate takes controllerState from the component and may
 * set its h, and onDestroy clears h again. Every override runs identical code for every kind; the
 * switches only route to copies of it.
 */
package app.browser;

import android.app.Activity;
import android.os.Bundle;

import app.callbacks.ThemedActivity;
import app.player.ui.NowPlayingBindingInflater;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FoldActivityBase extends ThemedActivity implements GeneratedComponentManager<Object> {
    public boolean initialized;
    public final Object lock;
    public final int kind; // 1 = NowPlayingActivity, otherwise FileOperationActivity
    /**
     * volatile so that a holder published by one thread inside the lock is seen fully built by a
     * thread reading it outside the lock.
     */
    public volatile B2.b_2 componentHolder;
    public A1.d_2 controllerState;

    /**
     * The subclass must match kind: kind 1 casts this to NowPlayingActivity and any other kind to
     * FileOperationActivity, so a mismatched subclass fails with ClassCastException during
     * construction.
     */
    public FoldActivityBase(int kind) {
        super(kind == 1 ? NowPlayingBindingInflater.INSTANCE : LoadingBindingFactory.instance);
        this.kind = kind;
        this.lock = new Object();
        this.initialized = false;
        if (kind == 1) {
            s(new hooks.ContextAvailableListener((NowPlayingActivity) this, 5));
        } else {
            s(new hooks.ContextAvailableListener((FileOperationActivity) this, 2));
        }
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the holder exists, and the
     * second read inside the lock keeps two racing threads from each creating a holder.
     */
    private B2.b_2 lazyComponent() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new B2.b_2((Activity) this);
                }
            }
        }
        return this.componentHolder;
    }

    public final B2.b_2 getComponent() {
        switch (this.kind) {
            case 0:
                return lazyComponent();
            default: {
                if (this.componentHolder == null) {
                    synchronized (this.lock) {
                        if (this.componentHolder == null) {
                            this.componentHolder = new B2.b_2((Activity) this);
                        }
                    }
                }
                return this.componentHolder;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                return getComponent().generatedComponent();
            default:
                return getComponent().generatedComponent();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0:
                super.onCreate(bundle);
                // controllerState is taken only when the application implements GeneratedComponentManager, and h is
                // set only when z() returns true.
                if ((getApplication() instanceof GeneratedComponentManager) && (this.controllerState = getComponent().c()).z()) {
                    this.controllerState.h = a();
                    return;
                }
                return;
            default: {
                super.onCreate(bundle);
                // As in kind 0, controllerState is assigned inside the condition, so it stays set
                // when z() is false and onDestroy will still clear its h.
                if ((getApplication() instanceof GeneratedComponentManager) && (this.controllerState = getComponent().c()).z()) {
                    this.controllerState.h = a();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.kind) {
            case 0:
                super.onDestroy();
                // Clears h whenever controllerState was taken in onCreate, including when z() was
                // false and h was not set by this class.
                A1.d_2 holder = this.controllerState;
                if (holder != null) {
                    holder.h = null;
                    return;
                }
                return;
            default:
                super.onDestroy();
                A1.d_2 holder2 = this.controllerState;
                if (holder2 != null) {
                    holder2.h = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final androidx.lifecycle.a0_2 x() {
        switch (this.kind) {
            case 0:
                return r1.a_2.v(this, super.x());
            default:
                return r1.a_2.v(this, super.x());
        }
    }
}

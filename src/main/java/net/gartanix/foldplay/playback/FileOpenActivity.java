/*
 * Opens a single media item: on a VIEW intent it starts a background thread, and playItem replaces
 * the playback queue with that one item, sends a play action, opens the now-playing screen and
 * closes itself. The component manager is created lazily with double-checked locking, and a state
 * holder obtained from it is filled in onCreateInternal and cleared in onDestroy.
 */
package net.gartanix.foldplay.playback;

import A1.d_2;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import T2.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.a0_2;

import audio.ActivityAction;
import audio.ActivityConfig;

import hooks.ContextAvailableListener;

import java.util.ArrayList;

import net.gartanix.foldplay.playback.service.PlaybackService;

import app.media.MediaItem;
import app.media.PlaybackQueue;

import app.callbacks.ThemedActivity;

public final class FileOpenActivity extends ThemedActivity implements GeneratedComponentManager<Object> {
    public static final int stable;
    public static final int defaultValue = 0;
    public d_2 stateHolder;
    public volatile B2.b_2 componentManager;
    public PlaybackQueue queue;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        stable = 0;
    }

    public FileOpenActivity() {
        super(ActivityConfig.INSTANCE);
        s(new ContextAvailableListener(this, 4));
    }

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once it is set, and
     * the second null check inside the lock stops two threads from each creating a manager.
     */
    public final B2.b_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The Handler is bound to the main looper, so the delayed action runs on the UI thread 500 ms
     * after the toast, whichever thread calls this.
     */
    public final void showToastAndSchedule() {
        Toast.makeText(getApplicationContext(), 2131820854, Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityAction(this, 2), 500L);
    }

    public final void onCreateInternal(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the Application provides generated components, and its h
        // field is set only when z() returns true.
        if (getApplication() instanceof GeneratedComponentManager && (this.stateHolder = componentManager().c()).z()) {
            this.stateHolder.h = a();
        }
    }

    public final void playItem(MediaItem mediaItem) {
        // The queue becomes exactly this one item at position 0 before the play action is sent.
        ArrayList list = CollectionsKt.arrayListOf(new MediaItem[]{mediaItem});
        PlaybackQueue playbackQueue = this.queue;
        if (playbackQueue == null) {
            h_2.n("queue");
            throw null;
        }
        playbackQueue.loadQueue(list, 0);
        Lazy delegate = PlaybackService.Companion;
        Context applicationContext = getApplicationContext();
        h_2.e("getApplicationContext(...)", applicationContext);
        d0.ActionIntents.sendAction(applicationContext, "play", true);
        getNavigator().openNowPlaying();
        finish();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        onCreateInternal(bundle);
        // A missing or non-VIEW intent returns early, leaving the activity open with no background
        // work started.
        if (getIntent() == null || !h_2.a(getIntent().getAction(), "android.intent.action.VIEW")) {
            return;
        }
        new Thread(new c.d_2(3, this)).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2 holder = this.stateHolder;
        if (holder != null) {
            holder.h = null;
        }
    }

    @Override
    public final a0_2 x() {
        return r1.a_2.v(this, super.x());
    }
}

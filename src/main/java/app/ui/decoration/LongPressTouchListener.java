/*
 * Turns raw touches on a view into click handling with a long-press timeout. A down event records
 * the view and the time, shows the view as pressed, and schedules a runnable on the main thread
 * after the system long-press timeout. Up or cancel removes every pending message and clears the
 * pressed state.
 */
package app.ui.decoration;

import tasks.LongPressRunnable;

import functions.ResultCallback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final Handler handler;
    public final ResultCallback listener;
    public final long longPressTimeout;
    public final LongPressRunnable longPressRunnable;
    public View pressedView;
    public long pressTime;

    public LongPressTouchListener(ResultCallback listener) {
        this.listener = listener;
        this.longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.handler = mainHandler;
        this.longPressRunnable = new LongPressRunnable(23, this);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Integer action;
        if (motionEvent == null) {
            action = null;
        } else {
            action = Integer.valueOf(motionEvent.getAction());
        }
        long timeout = this.longPressTimeout;
        Handler touchHandler = this.handler;
        // Action 0 is ACTION_DOWN; returning true claims the gesture, so later events for it reach
        // this listener.
        if (action != null && action.intValue() == 0) {
            this.pressedView = view;
            this.pressTime = SystemClock.uptimeMillis();
            if (view != null) {
                view.setPressed(true);
            }
            touchHandler.postDelayed(this.longPressRunnable, timeout);
            return true;
        } else if ((action == null || action.intValue() != 1) && (action == null || action.intValue() != 3)) {
            return false;
        } else {
            // Passing null clears all callbacks on this handler, the long-press runnable included.
            touchHandler.removeCallbacksAndMessages(null);
            if (view != null) {
                view.setPressed(false);
            }
            // Released before the long-press timeout: treat as a click
            if (action.intValue() == 1 && SystemClock.uptimeMillis() - this.pressTime < timeout && view != null) {
                view.performClick();
            }
            return true;
        }
    }
}

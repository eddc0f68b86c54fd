package tasks;

import android.view.View;

import app.ui.decoration.LongPressTouchListener;

/** The delayed step of a touch listener, by kind: 23 = the long press of a LongPressTouchListener fired. */
public final class LongPressRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LongPressRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 23) {
            LongPressTouchListener listener = (LongPressTouchListener) target;
            View view = listener.pressedView;
            if (view != null) {
                view.setPressed(false);
                listener.listener.invoke(view);
            }
        }
    }
}

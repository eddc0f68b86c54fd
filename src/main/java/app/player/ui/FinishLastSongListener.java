// The sleep-timer dialog's check box listener (kind 1): the box's state goes to the "finish the last song" holder.
package app.player.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Ref;

public final class FinishLastSongListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public FinishLastSongListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Ref.BooleanRef finishLastSong = (Ref.BooleanRef) target;
        finishLastSong.element = isChecked;
    }
}

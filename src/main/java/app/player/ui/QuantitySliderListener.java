/*
 * Slider listener for the sleep-timer dialog that turns the slider value into a number of minutes.
 * It stores that number in the IntRef shared with the dialog, then rewrites the label with a
 * plural string for it.
 */
package app.player.ui;

import android.content.res.Resources;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import databinding.BottomBarBinding;

import kotlin.jvm.internal.Ref;

public final class QuantitySliderListener implements Slider.OnChangeListener {
    public final Ref.IntRef minutesHolder;
    public final BottomBarBinding binding;
    public final SleepTimerDialogFragment fragment;

    public QuantitySliderListener(Ref.IntRef minutesHolder, BottomBarBinding bottomBarBinding, SleepTimerDialogFragment sleepTimerDialogFragment) {
        this.minutesHolder = minutesHolder;
        this.binding = bottomBarBinding;
        this.fragment = sleepTimerDialogFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        Ref.IntRef minutes = this.minutesHolder;
        T2.h_2.f("$minutes", minutes);
        BottomBarBinding bottomBarBinding = this.binding;
        T2.h_2.f("$this_with", bottomBarBinding);
        SleepTimerDialogFragment sleepTimerDialogFragment = this.fragment;
        T2.h_2.f("this$0", sleepTimerDialogFragment);
        T2.h_2.f("<unused var>", slider);
        // Slider value v maps to v + 1 minutes, the inverse of the dialog's minutes - 1. Value 0
        // gives 1 minute, 29 gives 30, and 4.7 truncates to 4 and gives 5.
        minutes.element = ((int) value) + 1;
        Resources resources = sleepTimerDialogFragment.r();
        // The same count selects the plural form and fills the format argument.
        int count = minutes.element;
        ((TextView) bottomBarBinding.minutesText).setText(resources.getQuantityString(2131755008, count, Integer.valueOf(count)));
    }
}

/*
 * Bundles the sleep-timer dialog's views behind one object, and getRoot returns the ScrollView so
 * the dialog shows the whole content as one view.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/** The sleep-timer dialog's views (layout dialog_sleep_timer): the minutes label, the slider and the finish-last-song box. */
public final class BottomBarBinding implements bindings.BindingHolder, s1.a_2 {
    public final ScrollView rootView;
    public final CheckBox checkBox;
    public final TextView minutesText;
    public final Slider timerSlider;

    /**
     * The views are stored as given without checks, so a null passed here surfaces only where a
     * caller uses that field.
     */
    public BottomBarBinding(ScrollView rootView, CheckBox checkBox, TextView minutesText, Slider timerSlider) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.minutesText = minutesText;
        this.timerSlider = timerSlider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

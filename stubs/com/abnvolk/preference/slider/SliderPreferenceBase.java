/*
 * Part of the stand-in for the slider-preference library com.abnvolk.preference.slider, which the
 * package registry does not serve. The app's own code, written for this project: what the int and
 * the float slider preference share (the row's layout, the drag state and the binding of the
 * Material slider to app.ui.slider's listeners). Not a class of the library.
 */
package com.abnvolk.preference.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.slider.Slider;

import app.ui.slider.SliderTouchListener;
import app.ui.slider.SliderValueListener;

import net.gartanix.foldplay.R;

public abstract class SliderPreferenceBase extends Preference {
    /** True while the user drags the slider. */
    public boolean X;
    /** True: every move while dragging is stored; false: the value is stored when the user lets go. */
    public boolean c0;
    /** The value shown beside the slider (null until the row is shown). */
    public TextView Z;

    /** The listeners' mode: 0 for the float preference, 1 for the int one. */
    private final int mode;

    /** The stored range and step, as the slider shows them (set once the subclass has read its attributes). */
    private float min;
    private float max;
    private float step;

    SliderPreferenceBase(Context context, AttributeSet attrs, int mode) {
        super(context, attrs);
        this.mode = mode;
        setLayoutResource(R.layout.preference_material_slider);
    }

    final void span(float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    /** The stored value (T) and what is added to the slider's value to give it (U). */
    abstract float stored();

    abstract float offset();

    /** The stored value as the text beside the slider. */
    abstract String valueText();

    /** Shows the stored value beside the slider, once the row is shown. */
    final void showValue() {
        if (Z != null) {
            Z.setText(valueText());
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setClickable(false);
        Slider slider = (Slider) holder.findViewById(R.id.preference_slider);
        Z = (TextView) holder.findViewById(R.id.preference_slider_value);
        Z.setText(valueText());
        slider.clearOnChangeListeners();
        slider.clearOnSliderTouchListeners();
        slider.setValueFrom(min - offset());
        slider.setValueTo(max - offset());
        slider.setStepSize(step);
        slider.setValue(stored() - offset());
        slider.setEnabled(isEnabled());
        slider.addOnChangeListener(new SliderValueListener(this, mode));
        SliderTouchListener touch = new SliderTouchListener(this, mode);
        slider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider s) {
                touch.onStartTracking(s);
            }

            @Override
            public void onStopTrackingTouch(Slider s) {
                touch.onStopTracking(s);
            }
        });
    }
}

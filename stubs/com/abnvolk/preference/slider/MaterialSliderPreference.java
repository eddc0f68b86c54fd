/*
 * Stand-in for com.abnvolk.preference.slider.MaterialSliderPreference, from a slider-preference
 * library the package registry does not serve. The app's own code, written for this project: an
 * int preference shown as a Material slider with its value beside it, stored when the user lets go
 * of the slider (or on every move when c0 is set). It has only the members the app calls
 * (app.ui.slider's listeners, the settings' change listeners and the preference XML inflater).
 */
package com.abnvolk.preference.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.slider.Slider;

import app.ui.slider.SliderTouchListener;
import app.ui.slider.SliderValueListener;

import net.gartanix.foldplay.R;

public class MaterialSliderPreference extends Preference {
    /** Added to the slider's value to give the stored value; 0, as the slider spans the whole range. */
    public int U;
    /** The stored value. */
    public int T;
    /** True while the user drags the slider. */
    public boolean X;
    /** True: every move while dragging is stored; false: the value is stored when the user lets go. */
    public boolean c0;
    /** The value shown beside the slider (null until the row is shown). */
    public TextView Z;

    private final int min;
    private final int max;
    private final int step;

    /** XML attributes: android:valueFrom, android:valueTo, android:stepSize, android:defaultValue (ints). */
    public MaterialSliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_material_slider);
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.Slider);
        min = (int) a.getFloat(com.google.android.material.R.styleable.Slider_android_valueFrom, 0f);
        max = Math.max(min, (int) a.getFloat(com.google.android.material.R.styleable.Slider_android_valueTo, 100f));
        step = Math.max(1, (int) a.getFloat(com.google.android.material.R.styleable.Slider_android_stepSize, 1f));
        a.recycle();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedInt(defaultValue == null ? 0 : (Integer) defaultValue));
    }

    /** Stores the value, kept within the range, and shows it. */
    public final void setValue(int value) {
        T = Math.max(min, Math.min(max, value));
        persistInt(T);
        if (Z != null) {
            Z.setText(String.valueOf(T));
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setClickable(false);
        Slider slider = (Slider) holder.findViewById(R.id.preference_slider);
        Z = (TextView) holder.findViewById(R.id.preference_slider_value);
        Z.setText(String.valueOf(T));
        slider.clearOnChangeListeners();
        slider.clearOnSliderTouchListeners();
        slider.setValueFrom(min - U);
        slider.setValueTo(max - U);
        slider.setStepSize(step);
        slider.setValue(T - U);
        slider.setEnabled(isEnabled());
        slider.addOnChangeListener(new SliderValueListener(this, 1));
        SliderTouchListener touch = new SliderTouchListener(this, 1);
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

    /** Takes the slider's value: stored if the change listener accepts it, else the slider goes back. */
    public static void E(MaterialSliderPreference preference, Slider slider) {
        int value = preference.U + (int) slider.getValue();
        if (value != preference.T) {
            if (preference.callChangeListener(value)) {
                preference.setValue(value);
            } else {
                slider.setValue(preference.T - preference.U);
            }
        }
    }
}

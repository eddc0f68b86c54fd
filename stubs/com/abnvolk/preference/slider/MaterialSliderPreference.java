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

import com.google.android.material.slider.Slider;

public class MaterialSliderPreference extends SliderPreferenceBase {
    /** Added to the slider's value to give the stored value; 0, as the slider spans the whole range. */
    public int U;
    /** The stored value. */
    public int T;

    private final int min;
    private final int max;
    private final int step;

    /** XML attributes: android:valueFrom, android:valueTo, android:stepSize, android:defaultValue (ints). */
    public MaterialSliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.Slider);
        min = (int) a.getFloat(com.google.android.material.R.styleable.Slider_android_valueFrom, 0f);
        max = Math.max(min, (int) a.getFloat(com.google.android.material.R.styleable.Slider_android_valueTo, 100f));
        step = Math.max(1, (int) a.getFloat(com.google.android.material.R.styleable.Slider_android_stepSize, 1f));
        a.recycle();
        span(min, max, step);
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
        showValue();
    }

    @Override
    float stored() {
        return T;
    }

    @Override
    float offset() {
        return U;
    }

    @Override
    String valueText() {
        return String.valueOf(T);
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

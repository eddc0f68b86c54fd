/*
 * Stand-in for com.abnvolk.preference.slider.FloatMaterialSliderPreference, from a slider-preference
 * library the package registry does not serve. The app's own code, written for this project: a float
 * preference shown as a Material slider with its value beside it, stored when the user lets go of the
 * slider (or on every move when c0 is set). It has only the members the app calls (app.ui.slider's
 * listeners and the preference XML inflater).
 */
package com.abnvolk.preference.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

public class FloatMaterialSliderPreference extends SliderPreferenceBase {
    /** Added to the slider's value to give the stored value; 0, as the slider spans the whole range. */
    public float U;
    /** The stored value. */
    public float T;

    private final float min;
    private final float max;
    private final float step;

    /** XML attributes: android:valueFrom, android:valueTo, android:stepSize, android:defaultValue (floats). */
    public FloatMaterialSliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.Slider);
        min = a.getFloat(com.google.android.material.R.styleable.Slider_android_valueFrom, 0f);
        max = Math.max(min, a.getFloat(com.google.android.material.R.styleable.Slider_android_valueTo, 1f));
        step = a.getFloat(com.google.android.material.R.styleable.Slider_android_stepSize, 0f);
        a.recycle();
        span(min, max, step);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getFloat(index, 0f);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedFloat(defaultValue == null ? 0f : (Float) defaultValue));
    }

    /** Stores the value, kept within the range, and shows it. */
    public final void setValue(float value) {
        T = Math.max(min, Math.min(max, value));
        persistFloat(T);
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
    public static void E(FloatMaterialSliderPreference preference, Slider slider) {
        float value = preference.U + slider.getValue();
        if (value != preference.T) {
            if (preference.callChangeListener(value)) {
                preference.setValue(value);
            } else {
                slider.setValue(preference.T - preference.U);
            }
        }
    }
}

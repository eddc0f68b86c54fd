/*
 * Part of the stand-in for the slider-preference library com.abnvolk.preference.slider, which the
 * package registry does not serve. The app's own code, written for this project: the int and the
 * float slider preference in one (the row's layout, the range from the XML, the stored value, the
 * drag state and the binding of the Material slider to app.ui.slider's listeners); the two library
 * classes differ only in storing an int or a float. Not a class of the library.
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

public abstract class SliderPreferenceBase extends Preference {
    /** True while the user drags the slider. */
    public boolean X;
    /** True: every move while dragging is stored; false: the value is stored when the user lets go. */
    public boolean c0;
    /** The value shown beside the slider (null until the row is shown). */
    public TextView Z;

    /** Added to the slider's value to give the stored value; 0, as the slider spans the whole range. */
    public float U;
    /** The stored value. */
    public float T;

    /** The listeners' mode: 0 for the float preference, 1 for the int one (which stores whole numbers). */
    private final int mode;

    /** The range and step from the XML: android:valueFrom, android:valueTo, android:stepSize. */
    private final float min;
    private final float max;
    private final float step;

    SliderPreferenceBase(Context context, AttributeSet attrs, int mode) {
        super(context, attrs);
        this.mode = mode;
        setLayoutResource(R.layout.preference_material_slider);
        TypedArray a = context.obtainStyledAttributes(attrs, com.google.android.material.R.styleable.Slider);
        float from = a.getFloat(com.google.android.material.R.styleable.Slider_android_valueFrom, 0f);
        float to = a.getFloat(com.google.android.material.R.styleable.Slider_android_valueTo, mode == 1 ? 100f : 1f);
        float stepSize = a.getFloat(com.google.android.material.R.styleable.Slider_android_stepSize, mode == 1 ? 1f : 0f);
        a.recycle();
        min = mode == 1 ? (int) from : from;
        max = Math.max(min, mode == 1 ? (int) to : to);
        step = mode == 1 ? Math.max(1, (int) stepSize) : stepSize;
    }

    /** Read while Preference's constructor runs, before mode is set: a float, which the int preference rounds. */
    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getFloat(index, 0f);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        float value = defaultValue == null ? 0f : ((Number) defaultValue).floatValue();
        setValue(mode == 1 ? getPersistedInt((int) value) : getPersistedFloat(value));
    }

    /** Stores the value, kept within the range, and shows it beside the slider once the row is shown. */
    public final void setValue(float value) {
        T = Math.max(min, Math.min(max, value));
        if (mode == 1) {
            persistInt((int) T);
        } else {
            persistFloat(T);
        }
        if (Z != null) {
            Z.setText(valueText());
        }
    }

    /** The stored value as the text beside the slider. */
    private String valueText() {
        return mode == 1 ? String.valueOf((int) T) : String.valueOf(T);
    }

    /** Takes the slider's value: stored if the change listener accepts it, else the slider goes back. */
    public static void E(SliderPreferenceBase preference, Slider slider) {
        float value = preference.U + (preference.mode == 1 ? (int) slider.getValue() : slider.getValue());
        if (value != preference.T) {
            if (preference.callChangeListener(preference.mode == 1 ? (Object) (int) value : (Object) value)) {
                preference.setValue(value);
            } else {
                slider.setValue(preference.T - preference.U);
            }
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
        slider.setValueFrom(min - U);
        slider.setValueTo(max - U);
        slider.setStepSize(step);
        slider.setValue(T - U);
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

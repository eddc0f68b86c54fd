/*
 * Stand-in for com.abnvolk.preference.slider.FloatMaterialSliderPreference, from a slider-preference
 * library the package registry does not serve. The app's own code, written for this project: a float
 * preference shown as a Material slider with its value beside it, stored when the user lets go of the
 * slider (or on every move when c0 is set). It has only the members the app calls (app.ui.slider's
 * listeners and the preference XML inflater); the work is in SliderPreferenceBase, which it shares
 * with MaterialSliderPreference.
 */
package com.abnvolk.preference.slider;

import android.content.Context;
import android.util.AttributeSet;

public class FloatMaterialSliderPreference extends SliderPreferenceBase {
    /** XML attributes: android:valueFrom, android:valueTo, android:stepSize, android:defaultValue (floats). */
    public FloatMaterialSliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}

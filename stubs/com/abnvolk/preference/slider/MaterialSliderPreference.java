/*
 * Stand-in for com.abnvolk.preference.slider.MaterialSliderPreference, from a slider-preference
 * library the package registry does not serve. The app's own code, written for this project: an
 * int preference shown as a Material slider with its value beside it, stored when the user lets go
 * of the slider (or on every move when c0 is set). It has only the members the app calls
 * (app.ui.slider's listeners, the settings' change listeners and the preference XML inflater); the
 * work is in SliderPreferenceBase, which it shares with FloatMaterialSliderPreference.
 */
package com.abnvolk.preference.slider;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialSliderPreference extends SliderPreferenceBase {
    /** XML attributes: android:valueFrom, android:valueTo, android:stepSize, android:defaultValue (ints). */
    public MaterialSliderPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 1);
    }
}

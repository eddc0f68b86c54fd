/*
 * Slider change listener for the same two preference types, chosen by mode as in
 * SliderTouchListener. A change either refreshes the preference's label TextView Z or is passed,
 * with the slider, to the preference's E. Changes not made by the user always just refresh the
 * label. User changes refresh only the label while c0 is false and X is true; otherwise they call
 * E immediately.
 */
package app.ui.slider;

import android.widget.TextView;

import androidx.preference.Preference;

import com.abnvolk.preference.slider.FloatMaterialSliderPreference;
import com.abnvolk.preference.slider.MaterialSliderPreference;
import com.google.android.material.slider.Slider;

public final class SliderValueListener implements Slider.OnChangeListener {

    public final Preference preference;
    public final int mode;

    public SliderValueListener(Preference preference, int mode) {
        this.mode = mode;
        this.preference = preference;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (mode) {
            case 0:
                FloatMaterialSliderPreference floatMaterialSliderPreference = (FloatMaterialSliderPreference) preference;
                // For example, when c0 is false, a user change between start and stop tracking
                // only updates the text. A user change while X is false, or any user change when
                // c0 is true, calls E.
                if (!fromUser || (!floatMaterialSliderPreference.c0 && floatMaterialSliderPreference.X)) {
                    TextView textView = floatMaterialSliderPreference.Z;
                    // The label update is skipped while Z is null.
                    if (textView != null) {
                        // The float is shown as String.valueOf renders it, for example 0.5f as
                        // "0.5".
                        textView.setText(String.valueOf(value));
                    }
                } else {
                    FloatMaterialSliderPreference.E(floatMaterialSliderPreference, slider);
                }
                break;
            default:
                MaterialSliderPreference materialSliderPreference = (MaterialSliderPreference) preference;
                if (!fromUser || (!materialSliderPreference.c0 && materialSliderPreference.X)) {
                    // The cast truncates toward zero, so 7.9 is shown as 7.
                    int intValue = (int) value;
                    TextView textView = materialSliderPreference.Z;
                    if (textView != null) {
                        textView.setText(String.valueOf(intValue));
                    }
                } else {
                    MaterialSliderPreference.E(materialSliderPreference, slider);
                }
                break;
        }
    }
}

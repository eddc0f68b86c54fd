/*
 * Start-tracking and stop-tracking hooks for a slider preference: mode 0 casts the preference to
 * FloatMaterialSliderPreference, and any other mode casts it to MaterialSliderPreference. Starting
 * sets the preference's X to true. Stopping sets X back to false and calls the static E with the
 * slider only if the slider value plus U differs from T. SliderValueListener checks X, so when c0
 * is false, user drags during tracking only update the label and E runs once on release.
 */
package app.ui.slider;

import androidx.preference.Preference;

import com.abnvolk.preference.slider.FloatMaterialSliderPreference;
import com.abnvolk.preference.slider.MaterialSliderPreference;
import com.google.android.material.slider.Slider;

public final class SliderTouchListener {

    public final Preference preference;
    public final int mode;

    public SliderTouchListener(Preference preference, int mode) {
        this.mode = mode;
        this.preference = preference;
    }

    public final void onStartTracking(Object obj) {
        switch (mode) {
            case 0:
                FloatMaterialSliderPreference floatMaterialSliderPreference = (FloatMaterialSliderPreference) preference;
                floatMaterialSliderPreference.X = true;
                break;
            default:
                MaterialSliderPreference materialSliderPreference = (MaterialSliderPreference) preference;
                materialSliderPreference.X = true;
                break;
        }
    }

    /**
     * The argument must be a Slider; the cast fails otherwise.
     */
    public final void onStopTracking(Object obj) {
        switch (mode) {
            case 0:
                FloatMaterialSliderPreference floatMaterialSliderPreference = (FloatMaterialSliderPreference) preference;
                Slider slider = (Slider) obj;
                floatMaterialSliderPreference.X = false;
                // U and T are converted to float and compared exactly: with value 3.0, U 2 and T
                // 5, the sum equals 5.0 and E is skipped, while value 4.0 calls it.
                if (slider.getValue() + ((float) floatMaterialSliderPreference.U) != ((float) floatMaterialSliderPreference.T)) {
                    FloatMaterialSliderPreference.E(floatMaterialSliderPreference, slider);
                    break;
                }
                break;
            default:
                MaterialSliderPreference materialSliderPreference = (MaterialSliderPreference) preference;
                Slider slider2 = (Slider) obj;
                materialSliderPreference.X = false;
                if (slider2.getValue() + ((float) materialSliderPreference.U) != ((float) materialSliderPreference.T)) {
                    MaterialSliderPreference.E(materialSliderPreference, slider2);
                }
        }
    }
}

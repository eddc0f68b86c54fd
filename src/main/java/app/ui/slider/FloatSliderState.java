/*
 * Saved state for a float slider preference: on top of the base saved state, it parcels the
 * current value and its minimum and maximum as floats.
 */
package app.ui.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.preference.Preference;

public final class FloatSliderState extends Preference.BaseSavedState {

    public static final Parcelable.Creator<FloatSliderState> CREATOR = new e.a_2(29);

    public float minValue;
    public float maxValue;
    public float value;

    public FloatSliderState(Parcel parcel) {
        super(parcel);
        // The read order here (value, min, max) must match writeToParcel; reordering either side
        // swaps the restored fields.
        value = parcel.readFloat();
        minValue = parcel.readFloat();
        maxValue = parcel.readFloat();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeFloat(value);
        parcel.writeFloat(minValue);
        parcel.writeFloat(maxValue);
    }

    /**
     * Wraps only the superclass state; the three floats stay 0 until the caller sets them.
     */
    public FloatSliderState(AbsSavedState state) {
        super(state);
    }
}

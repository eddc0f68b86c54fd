/*
 * Saved state for an integer slider preference, parcelling value, minimum and maximum as ints
 * after the base state. CREATOR uses SliderStateCreator in mode 0, which rebuilds the state
 * through the Parcel constructor.
 */
package app.ui.slider;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.preference.Preference;

public final class SliderState extends Preference.BaseSavedState {

    public static final Parcelable.Creator<SliderState> CREATOR = new SliderStateCreator(0);

    public int minValue;
    public int maxValue;
    public int value;

    public SliderState(Parcel parcel) {
        super(parcel);
        // Must read in the same order that writeToParcel writes: value, then min, then max.
        value = parcel.readInt();
        minValue = parcel.readInt();
        maxValue = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(value);
        parcel.writeInt(minValue);
        parcel.writeInt(maxValue);
    }

    public SliderState(AbsSavedState state) {
        super(state);
    }
}

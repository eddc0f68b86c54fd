/*
 * Parcelable creator whose mode, fixed at construction, selects the type. Mode 0 rebuilds a
 * SliderState; any other mode builds an o_2 from two ints read in order. newArray returns an array
 * of the matching type.
 */
package app.ui.slider;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

public final class SliderStateCreator implements Parcelable.Creator {

    public final int mode;

    public SliderStateCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (mode) {
            case 0:
                return new SliderState(parcel);
            default:
                // Java evaluates the two readInt calls left to right, so the first int written
                // becomes the first argument.
                return o_2.b(parcel.readInt(), parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (mode) {
            case 0:
                return new SliderState[size];
            default:
                return new o_2[size];
        }
    }
}

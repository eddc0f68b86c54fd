// Stands for an R8-merged Parcelable creator; kind 29 (the only one built) is the creator of app.ui.slider.FloatSliderState.
package e;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.slider.FloatSliderState;

public final class a_2 implements Parcelable.Creator<FloatSliderState> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public FloatSliderState createFromParcel(Parcel parcel) {
        return new FloatSliderState(parcel);
    }

    @Override
    public FloatSliderState[] newArray(int size) {
        return new FloatSliderState[size];
    }
}

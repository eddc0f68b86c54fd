// Stands for androidx.preference's Preference.BaseSavedState (the base of the slider preferences' saved states).
package h1;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.preference.Preference;

public class l_2 extends Preference.BaseSavedState {
    public l_2(Parcel source) {
        super(source);
    }

    public l_2(Parcelable superState) {
        super(superState);
    }
}

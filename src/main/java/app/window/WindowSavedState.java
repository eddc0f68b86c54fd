/*
 * Parcelable saved state that adds a boolean flag and an int to SavedStateBase. Both are written
 * after the base state and read back in the same order.
 */
package app.window;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StateCreator;
import app.state.SavedStateBase;

public final class WindowSavedState extends SavedStateBase {
    public static final Parcelable.Creator<WindowSavedState> CREATOR = new StateCreator(12);

    public boolean stateFlag;
    public int stateValue;

    public WindowSavedState(Parcel parcel) {
        super(parcel, null);
        // Reads must follow the writeToParcel order: base state, then the flag as an int where
        // nonzero means true, then the value.
        this.stateFlag = parcel.readInt() != 0;
        this.stateValue = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.stateFlag ? 1 : 0);
        parcel.writeInt(this.stateValue);
    }

    /**
     * When state is saved from a superstate, the fields start at false and 0 until they are set.
     */
    public WindowSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}

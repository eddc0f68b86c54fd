// Stands for an R8-merged Parcelable creator; kind 12 is the creator of app.window.WindowSavedState, the only kind built.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.window.WindowSavedState;

public final class StateCreator implements Parcelable.ClassLoaderCreator<WindowSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new WindowSavedState(parcel);
    }

    @Override
    public WindowSavedState createFromParcel(Parcel parcel) {
        return new WindowSavedState(parcel);
    }

    @Override
    public WindowSavedState[] newArray(int size) {
        return new WindowSavedState[size];
    }
}

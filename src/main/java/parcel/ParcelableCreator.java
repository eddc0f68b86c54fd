/*
 * Rebuilds parcelled values by kind. Only kind 18 is handled: it reads a ParentEntry from a name
 * string followed by a Uri. Any other kind throws IllegalStateException from both methods.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.ParentEntry;

/** The Parcelable.Creator of the app's parcelable values, by kind: 18 = ParentEntry (name, then uri). */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 18: {
                // Reads must follow the order the writer used, with the name first, even though
                // the ParentEntry constructor takes the uri first.
                String name = source.readString();
                // Uri's class loader is passed so the nested Parcelable can be found when it is
                // unparcelled.
                Uri uri = source.readParcelable(Uri.class.getClassLoader());
                return new ParentEntry(uri, name);
            }
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 18:
                return new ParentEntry[size];
            default:
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
    }
}

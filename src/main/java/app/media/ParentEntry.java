/*
 * Holds a folder's name and Uri as a Parcelable value in final fields, with equality and hashing
 * over those two fields.
 */
package app.media;

import parcel.ParcelableCreator;
import T2.Intrinsics;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParentEntry implements Parcelable {
    public static final Parcelable.Creator<ParentEntry> CREATOR = new ParcelableCreator(18);
    public final String name;
    public final Uri uri;
    /** The folder's name as lists show it. */
    public final String title;

    public ParentEntry(Uri uri, String name) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("uri", uri);
        this.name = name;
        this.uri = uri;
        this.title = name;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter("dest", dest);
        // Writes name first and uri second, so the reader behind CREATOR has to read them back in
        // that same order.
        dest.writeString(this.name);
        dest.writeParcelable(this.uri, flags);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentEntry)) {
            return false;
        }
        ParentEntry parentEntry = (ParentEntry) other;
        // title is left out of the comparison; the constructor always sets it to name, so
        // comparing name covers it.
        if (!Intrinsics.areEqual(this.name, parentEntry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, parentEntry.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the usual 31 multiplier and uses exactly the two fields equals
        // compares, so equal entries hash alike.
        return this.uri.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Parent(name=" + this.name + ", uri=" + this.uri + ")";
    }
}

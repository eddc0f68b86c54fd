/*
 * Immutable value pairing a display name with a path, with equality, hashing and string form built
 * from both fields.
 */
package app.hiddenfiles;

import T2.Intrinsics;

public final class HiddenFile {
    public final String name;
    public final String path;

    /**
     * LoadHiddenFiles passes the preference value as the name and the preference key as the path.
     */
    public HiddenFile(String str, String str2) {
        Intrinsics.f("name", str);
        this.name = str;
        this.path = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HiddenFile)) {
            return false;
        }
        HiddenFile hiddenFile = (HiddenFile) obj;
        if (Intrinsics.areEqual(this.name, hiddenFile.name) && Intrinsics.areEqual(this.path, hiddenFile.path)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines both fields as 31 × name hash + path hash, matching equals, which compares the
        // same two fields.
        return this.path.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "HiddenFile(name=" + this.name + ", path=" + this.path + ")";
    }
}

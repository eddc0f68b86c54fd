/*
 * Holds one folder listing for display: the items to show, how many entries were files and
 * folders, and the folder's Uri, with equality and hashing over all four fields.
 */
package app.browser;

import android.net.Uri;

import java.util.List;

public final class StorageFileLoadResult {
    public final List files;
    public final int fileCount;
    public final int folderCount;
    public final Uri parentUri;

    /**
     * A listing that could not be made is expressed by StorageFileLoader as null files and
     * parentUri with both counts zero.
     */
    public StorageFileLoadResult(List files, int fileCount, int folderCount, Uri parentUri) {
        this.files = files;
        this.fileCount = fileCount;
        this.folderCount = folderCount;
        this.parentUri = parentUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageFileLoadResult)) {
            return false;
        }
        StorageFileLoadResult storageFileLoadResult = (StorageFileLoadResult) obj;
        if (!T2.Intrinsics.a(this.files, storageFileLoadResult.files) || this.fileCount != storageFileLoadResult.fileCount || this.folderCount != storageFileLoadResult.folderCount) {
            return false;
        }
        return T2.Intrinsics.a(this.parentUri, storageFileLoadResult.parentUri);
    }

    @Override
    public final int hashCode() {
        List list = this.files;
        // Standard 31-multiplier mix with nulls counted as 0; for null files, fileCount 2,
        // folderCount 1 and null parentUri it is ((0*31+2)*31+1)*31 = 1953, plus 0.
        int result = (((((list == null ? 0 : list.hashCode()) * 31) + this.fileCount) * 31) + this.folderCount) * 31;
        Uri uri = this.parentUri;
        return result + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StorageFileLoadResult(files=" + this.files + ", fileCount=" + this.fileCount + ", folderCount=" + this.folderCount + ", parentUri=" + this.parentUri + ")";
    }
}

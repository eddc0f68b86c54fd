/*
 * DiffUtil item callback whose kind selects the item type and how two items are matched: kind 0
 * compares strings, 1 storage volumes by uuid, 2 media items by uri, 3 media items by full equals,
 * and any other kind hidden files by equals. Both methods apply the same test for each kind, so an
 * item judged the same is never rebound for changed contents. In kinds 3 and up, any change shows
 * instead as a removal plus an insertion.
 */
package app.browser;

import android.os.storage.StorageVolume;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import app.media.MediaItem;
import app.hiddenfiles.HiddenFile;

public final class EqualityCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public EqualityCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((String) oldItem).equals((String) newItem);
            case 1:
                StorageVolume oldVolume = (StorageVolume) oldItem;
                StorageVolume newVolume = (StorageVolume) newItem;
                // Intrinsics.areEqual treats two null uuids as equal, so volumes without a uuid
                // all match one another.
                return Intrinsics.areEqual(oldVolume.getUuid(), newVolume.getUuid());
            case 2:
                MediaItem oldMediaItem = (MediaItem) oldItem;
                MediaItem newMediaItem = (MediaItem) newItem;
                return Intrinsics.areEqual(oldMediaItem.uri, newMediaItem.uri);
            case 3:
                return ((MediaItem) oldItem).equals((MediaItem) newItem);
            default:
                return ((HiddenFile) oldItem).equals((HiddenFile) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((String) oldItem).equals((String) newItem);
            case 1:
                StorageVolume oldVolume = (StorageVolume) oldItem;
                StorageVolume newVolume = (StorageVolume) newItem;
                return Intrinsics.areEqual(oldVolume.getUuid(), newVolume.getUuid());
            case 2:
                MediaItem oldMediaItem = (MediaItem) oldItem;
                MediaItem newMediaItem = (MediaItem) newItem;
                return Intrinsics.areEqual(oldMediaItem.uri, newMediaItem.uri);
            case 3:
                return ((MediaItem) oldItem).equals((MediaItem) newItem);
            default:
                return ((HiddenFile) oldItem).equals((HiddenFile) newItem);
        }
    }
}

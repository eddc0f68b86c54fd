/*
 * A dialog click listener that carries both an owner and a payload; kind picks the action. Kinds 0
 * and 1 hand the StorageVolume payload to the owner's openVolumeLauncher, from MainActivity or
 * FileOperationActivity respectively. Any other kind deletes a saved place by its name. The
 * clicked index is never read.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.storage.StorageVolume;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import T2.Intrinsics;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.navigation.FileOperationActivity;

import app.browser.PlacesAdapter;

/**
 * Handles DialogInterface click listeners and activity-specific actions.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public DialogClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.payload;
        Object obj2 = this.owner;
        switch (this.kind) {
            case 0:
                StorageVolume storageVolume = (StorageVolume) obj;
                int i2 = MainActivity.REQUEST_CODE;
                MainActivity mainActivity = (MainActivity) obj2;
                Intrinsics.f("this$0", mainActivity);
                Intrinsics.f("$volume", storageVolume);

                ActivityResultLauncher volumeLauncher = mainActivity.openVolumeLauncher;
                if (volumeLauncher == null) {
                    Intrinsics.n("openVolumeLauncher");
                    throw null;
                }
                // The volume itself is the launcher input; a launcher field that was never
                // assigned throws before launch.
                volumeLauncher.launch(storageVolume);
                return;
            case 1:
                StorageVolume storageVolume2 = (StorageVolume) obj;
                List list = FileOperationActivity.pendingUris;
                FileOperationActivity fileOperationActivity = (FileOperationActivity) obj2;
                Intrinsics.f("this$0", fileOperationActivity);

                ActivityResultLauncher volumeLauncher2 = fileOperationActivity.openVolumeLauncher;
                if (volumeLauncher2 == null) {
                    Intrinsics.n("openVolumeLauncher");
                    throw null;
                }

                // Same flow as kind 0, but for the file-operation screen's own launcher.
                volumeLauncher2.launch(storageVolume2);

                return;
            default:
                PlacesAdapter placesAdapter = (PlacesAdapter) obj2;
                Intrinsics.f("this$0", placesAdapter);
                String str = (String) obj;
                Intrinsics.f("$name", str);
                // The place stored under this name is removed from placesPrefs, and the dialog is
                // closed explicitly afterward.
                placesAdapter.placesPrefs.edit().remove(str).apply();
                dialogInterface.dismiss();
                return;
        }
    }
}

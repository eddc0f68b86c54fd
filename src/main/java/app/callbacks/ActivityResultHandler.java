/*
 * Routes activity results back into MainActivity, and the integer kind decides how the result
 * object is read. Kind 1 takes a picked folder tree to remember for the selected storage volume.
 * Kind 2 takes a permission grant. Every other kind, 0 included, takes a folder and offers to save
 * it as a named place through a dialog.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.documentfile.provider.DocumentFile;

import T2.Intrinsics;

import net.gartanix.foldplay.MainActivity;

import app.browser.PlaceDialogFragment;

/**
 * Handles activity result callbacks registered by {@link MainActivity}.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public void onActivityResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 1:
                Uri uri = (Uri) obj;
                int i = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", mainActivity);
                // A null Uri means no folder came back; the user sees a long toast and nothing is
                // stored.
                if (uri == null) {
                    Toast.makeText(mainActivity.getApplicationContext(), 2131820818, Toast.LENGTH_LONG).show();
                } else {
                    // Taking a persistable read and write grant keeps access to the tree across
                    // restarts; the call only exists from API 19, hence the version check.
                    if (Build.VERSION.SDK_INT >= 19) {
                        mainActivity.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }

                    SharedPreferences volumePrefs = mainActivity.volumePrefs;
                    if (volumePrefs == null) {
                        Intrinsics.n("volumePrefs");
                        throw null;
                    }
                    // The tree Uri is saved under the selected volume's UUID, replacing any
                    // earlier choice for that volume, and only then does navigation jump into it.
                    volumePrefs.edit().putString(mainActivity.getSelectedVolumeUuid(), uri.toString()).apply();
                    mainActivity.navigateToUri(uri, SkipDirection.JUMP);
                }
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                int i2 = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", mainActivity);
                // On a denial at API 21 or above nothing happens, so the activity stays open.
                if (bool.booleanValue()) {
                    mainActivity.loadStorageVolumes();
                } else {
                    // Permission denied below API 21: show a message and finish
                    if (Build.VERSION.SDK_INT < 21) {
                        Toast.makeText(mainActivity.getApplicationContext(), 2131820855, Toast.LENGTH_LONG).show();
                        mainActivity.finish();
                    }
                }
                return;
            default:
                Uri uri2 = (Uri) obj;
                int i3 = MainActivity.REQUEST_CODE;
                Intrinsics.f("this$0", mainActivity);
                if (uri2 != null) {
                    try {
                        // The tree's display name, or null when no document can be built, goes
                        // into the dialog arguments as "prefill" next to the Uri string under
                        // "uri".
                        DocumentFile document = DocumentFile.fromTreeUri(mainActivity.getApplicationContext(), uri2);
                        String prefill = document != null ? document.getName() : null;
                        String uri3 = uri2.toString();
                        PlaceDialogFragment placeDialogFragment = new PlaceDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("prefill", prefill);
                        bundle.putString("uri", uri3);
                        placeDialogFragment.Z(bundle);
                        placeDialogFragment.f0(mainActivity.getSupportFragmentManager(), "PlaceNameDialog");
                    } catch (Exception e2) {
                        // Errors are ignored; no dialog is shown
                    }
                }
                return;
        }
    }
}

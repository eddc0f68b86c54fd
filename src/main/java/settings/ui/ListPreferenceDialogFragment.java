/*
 * Shows the entries of a ListPreference as a single-choice dialog and writes the chosen value back
 * when the dialog closes. On first creation E loads the title, icon, entries, entry values and
 * current index from the preference; after that it restores them from the saved bundle. L saves
 * the same fields under the same keys, and d0 builds the dialog from them. onClick records which
 * button was pressed, and onDismiss commits only when that was the positive button.
 */
package settings.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;

import h.AlertParams;
import app.callbacks.DialogButtonListener;
import compat.BundleHelper;
import L1.AlertDialogBuilder;
import h1.TargetFragment;
import i0.DialogFragment;
import i0.Fragment;

public final class ListPreferenceDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {
    public int entryIndex;
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    public BitmapDrawable icon;
    public DialogPreference preference;
    public CharSequence title;
    /**
     * Last button code passed to onClick; d0 sets it to -2 before each dialog is built.
     */
    public int clickedIndex;

    /**
     * Looks the preference up once, through the c0 of the TargetFragment with the "key" argument,
     * and caches it. The cast throws ClassCastException if the preference found is not a
     * ListPreference.
     */
    public final ListPreference getListPreference() {
        if (this.preference == null) {
            this.preference = (DialogPreference) ((TargetFragment) t(true)).c0(V().getString("key"));
        }
        return (ListPreference) this.preference;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.clickedIndex = which;
    }

    @Override
    public final void E(Bundle bundle) {
        Object parcelable;
        BitmapDrawable bitmapDrawable;
        super.E(bundle);
        Fragment target = t(true);
        if (target instanceof TargetFragment) {
            String key = V().getString("key");
            if (bundle == null) {
                DialogPreference dialogPreference = (DialogPreference) ((TargetFragment) target).c0(key);
                this.preference = dialogPreference;
                this.title = dialogPreference.getDialogTitle();
                Drawable drawable = dialogPreference.getDialogIcon();
                // Drawables that are not bitmaps are drawn into an ARGB_8888 bitmap of their
                // intrinsic size, because L can save the icon only as a Bitmap.
                if (drawable == null || (drawable instanceof BitmapDrawable)) {
                    bitmapDrawable = (BitmapDrawable) drawable;
                } else {
                    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    bitmapDrawable = new BitmapDrawable(r(), bitmap);
                }
                this.icon = bitmapDrawable;
                ListPreference listPreference = getListPreference();
                if (listPreference.getEntries() == null || listPreference.getEntryValues() == null) {
                    throw new IllegalStateException("ListPreference requires an entries array and an entryValues array.");
                }
                String value = listPreference.getValue();
                // findIndexOfValue gives -1 when the current value is not among the entry values;
                // onDismiss then commits nothing.
                int index = listPreference.findIndexOfValue(value);
                CharSequence[] entryArray = listPreference.getEntries();
                CharSequence[] entryValueArray = listPreference.getEntryValues();
                this.entryIndex = index;
                this.entries = entryArray;
                this.entryValues = entryValueArray;
                return;
            }
            this.title = bundle.getCharSequence("PreferenceDialogFragment.title");
            // From API 34 the typed getParcelable is used. Older releases read the value untyped
            // and drop anything that is not a Bitmap.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelable = BundleHelper.getParcelable(bundle, "PreferenceDialogFragment.icon", Bitmap.class);
            } else {
                parcelable = bundle.getParcelable("PreferenceDialogFragment.icon");
                if (!Bitmap.class.isInstance(parcelable)) {
                    parcelable = null;
                }
            }
            Bitmap bitmap = (Bitmap) parcelable;
            if (bitmap != null) {
                this.icon = new BitmapDrawable(r(), bitmap);
            }
            // A bundle without the index falls back to the first entry.
            this.entryIndex = bundle.getInt("ListPreferenceDialogFragment.index", 0);
            this.entries = bundle.getCharSequenceArray("ListPreferenceDialogFragment.entries");
            this.entryValues = bundle.getCharSequenceArray("ListPreferenceDialogFragment.entryValues");
            return;
        }
        throw new IllegalStateException("Target fragment must implement TargetFragment interface");
    }

    @Override
    public final Dialog d0(Bundle bundle) {
        // -2 equals DialogInterface.BUTTON_NEGATIVE, so closing the dialog without pressing a
        // button counts as not confirmed.
        this.clickedIndex = -2;
        AlertDialogBuilder builder = new AlertDialogBuilder(W());
        CharSequence dialogTitle = this.title;
        AlertParams params = (AlertParams) builder.params;
        params.title = dialogTitle;
        params.icon = this.icon;
        builder.setSingleChoiceItems(this.entries, this.entryIndex, new DialogButtonListener(9, this));
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // -1 equals DialogInterface.BUTTON_POSITIVE. A negative entryIndex, such as the -1 from a
        // stored value that is not in the list, also skips the write.
        boolean confirmed = this.clickedIndex == -1;
        if (!confirmed || this.entryIndex < 0) {
            return;
        }
        String selectedValue = this.entryValues[this.entryIndex].toString();
        ListPreference listPreference = getListPreference();
        // The change listener can veto the value, and then the stored value stays as it was.
        if (listPreference.callChangeListener(selectedValue)) {
            listPreference.setValue(selectedValue);
        }
    }

    @Override
    public final void L(Bundle bundle) {
        super.L(bundle);
        bundle.putCharSequence("PreferenceDialogFragment.title", this.title);
        BitmapDrawable bitmapDrawable = this.icon;
        if (bitmapDrawable != null) {
            bundle.putParcelable("PreferenceDialogFragment.icon", bitmapDrawable.getBitmap());
        }
        bundle.putInt("ListPreferenceDialogFragment.index", this.entryIndex);
        bundle.putCharSequenceArray("ListPreferenceDialogFragment.entries", this.entries);
        bundle.putCharSequenceArray("ListPreferenceDialogFragment.entryValues", this.entryValues);
    }
}

/*
 * Text watcher that shows or clears the name error on a dialog's input layout as the user edits.
 * It uses the same blank test and error string that ClickHandler applies to the place dialog's
 * positive button. Kind 0 serves PlaceDialogFragment and any other kind PlaylistDialogFragment,
 * and binding and owner are cast to that kind's types.
 */
package app.browser;

import android.text.Editable;
import android.text.TextWatcher;

import text.StringSplitUtils;
import i0.BaseDialogFragment;
import n3.PlaceDialogBinding;
import s1.BindingHolder;
import playlist.chooser.PlaylistDialogFragment;

public final class ValidationWatcher implements TextWatcher {
    public final int kind;
    public final BindingHolder binding;
    public final BaseDialogFragment owner;

    public ValidationWatcher(BindingHolder bindingHolder, BaseDialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.binding = bindingHolder;
        this.owner = dialogFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                PlaceDialogBinding placeDialogBinding = (PlaceDialogBinding) this.binding;
                // setError(null) hides a message left over from an earlier blank state.
                if (editable != null && !StringSplitUtils.isBlank(editable)) {
                    placeDialogBinding.nameInputLayout.setError(null);
                    return;
                } else {
                    placeDialogBinding.nameInputLayout.setError(((PlaceDialogFragment) this.owner).getString(2131820866));
                    return;
                }
            default:
                databinding.PlaylistDialogBinding playlistDialogBinding = (databinding.PlaylistDialogBinding) this.binding;
                if (editable != null && !StringSplitUtils.isBlank(editable)) {
                    playlistDialogBinding.nameInputLayout.setError(null);
                    return;
                } else {
                    playlistDialogBinding.nameInputLayout.setError(((PlaylistDialogFragment) this.owner).getString(2131820866));
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}

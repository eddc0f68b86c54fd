/*
 * Keeps the name dialog's input field, list and input layout together. The layout is exposed under
 * two names, so code written against either name reaches the same TextInputLayout. getRoot returns
 * the LinearLayout as the dialog's content.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of the playlist name dialog (PlaylistDialogFragment); nameInputLayout is inputLayout. */
public final class PlaylistDialogBinding implements viewbinding.BindingHolder, s1.BindingHolder {
    public final LinearLayout root;
    public final TextInputEditText input;
    public final ListView list;
    public final TextInputLayout inputLayout;
    public final TextInputLayout nameInputLayout;

    public PlaylistDialogBinding(LinearLayout root, TextInputEditText input, ListView list, TextInputLayout inputLayout) {
        this.root = root;
        this.input = input;
        this.list = list;
        this.inputLayout = inputLayout;
        // Both fields point at one object, so an error or hint set through one is seen through the
        // other.
        this.nameInputLayout = inputLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

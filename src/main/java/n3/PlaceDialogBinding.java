/*
 * Holds the place-name dialog's root layout, its text-input wrapper and the edit text inside it.
 * It implements three binding-holder interfaces, which all get the same root from getRoot. Nothing
 * here inflates or looks up views; the caller supplies all three.
 */
package n3;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The place name dialog (layout dialog_place). */
public class PlaceDialogBinding implements bindings.BindingHolder, viewbinding.BindingHolder, s1.BindingHolder {
    public final LinearLayout root;
    public final TextInputLayout nameInputLayout;
    public final TextInputEditText nameText;

    public PlaceDialogBinding(LinearLayout root, TextInputLayout nameInputLayout, TextInputEditText nameText) {
        this.root = root;
        this.nameInputLayout = nameInputLayout;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

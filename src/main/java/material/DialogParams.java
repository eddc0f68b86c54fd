// Stands for androidx.appcompat.app.AlertController.AlertParams (title, message) of a material.AlertDialogBuilder; applied to the builder when the dialog is created.
package material;

import androidx.appcompat.app.AlertDialog;

public class DialogParams {
    public CharSequence title;
    public CharSequence message;

    public void apply(AlertDialog.Builder builder) {
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
    }
}

package alert;

import android.graphics.drawable.Drawable;

/** The title and icon a dialog builder applies when it creates the dialog (AlertController.AlertParams). */
public final class DialogParams {
    public CharSequence title;
    public Drawable icon;
}

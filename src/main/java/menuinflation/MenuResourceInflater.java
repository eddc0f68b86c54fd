// Stands for androidx.appcompat.view.SupportMenuInflater.
package menuinflation;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public final class MenuResourceInflater extends SupportMenuInflater {
    public MenuResourceInflater(Context context) {
        super(context);
    }
}

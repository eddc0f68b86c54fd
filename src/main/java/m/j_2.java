// Stands for androidx.appcompat.view.SupportMenuInflater.
package m;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public final class j_2 extends SupportMenuInflater {
    public j_2(Context context) {
        super(context);
    }
}

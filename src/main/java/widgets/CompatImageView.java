// Stands for androidx.appcompat.widget.AppCompatImageView.
package widgets;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public final class CompatImageView extends AppCompatImageView {
    public CompatImageView(Context context) {
        super(context);
    }
}

package playlists;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.ContentLoadingProgressBar;

/** The playlist screens' loading indicator: a ContentLoadingProgressBar whose a() hides it. */
public class LoadingProgressBar extends ContentLoadingProgressBar {
    public LoadingProgressBar(Context context) {
        super(context);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void a() {
        hide();
    }
}

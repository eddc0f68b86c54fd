package widgets;

import androidx.core.widget.ContentLoadingProgressBar;

/** Kind 2: shows the progress bar (PlaylistActivity posts it while its playlist loads). */
public final class ShowProgressRunnable implements Runnable {
    public final ContentLoadingProgressBar bar;
    public final int kind;

    public ShowProgressRunnable(ContentLoadingProgressBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public void run() {
        bar.show();
    }
}

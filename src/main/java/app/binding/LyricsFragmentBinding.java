package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

/** The lyrics page's binding as NowPlayingActivity and the lyrics loader use it. */
public class LyricsFragmentBinding implements bindings.BindingHolder, s1.a_2 {
    public final View rootView;
    public final View lyricsContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView lyricsText;
    public final ContentLoadingProgressBar progressBar;
    public final ContentLoadingProgressBar loadingIndicator;

    public LyricsFragmentBinding(View rootView, TextView titleView, TextView lyricsText, TextView subtitleView,
                                 ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.lyricsContainer = lyricsText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.lyricsText = lyricsText;
        this.progressBar = progressBar;
        this.loadingIndicator = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the lyrics page's scroll root and four child views, so callers can fill in the title,
 * subtitle and text and toggle the progress bar without id lookups.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

/** The lyrics page (layout fragment_lyrics, a ScrollView), built by LyricsBindingInflater: title, lyrics text, subtitle, progress. */
public final class LyricsBinding implements bindings.BindingHolder, s1.a_2 {
    public final ScrollView rootView;
    public final TextView titleView;
    public final TextView lyricsText;
    public final TextView subtitleView;
    /**
     * ContentLoadingProgressBar delays showing and enforces a minimum shown time, which avoids a
     * brief flash when loading ends quickly.
     */
    public final ContentLoadingProgressBar progressBar;

    public LyricsBinding(ScrollView rootView, TextView titleView, TextView lyricsText, TextView subtitleView,
                         ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.lyricsText = lyricsText;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

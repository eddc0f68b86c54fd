package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import app.binding.LyricsFragmentBinding;

/** The lyrics page (layout fragment_lyrics, a ScrollView), built by LyricsBindingInflater: title, lyrics text, subtitle, progress. */
public final class LyricsBinding extends LyricsFragmentBinding {
    public final ScrollView scrollView;

    public LyricsBinding(ScrollView scrollView, TextView title, TextView lyrics, TextView subtitle, ContentLoadingProgressBar loading) {
        super(scrollView, title, lyrics, subtitle, loading);
        this.scrollView = scrollView;
    }
}

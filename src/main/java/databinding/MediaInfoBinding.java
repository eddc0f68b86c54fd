/*
 * Gathers every view of the song-info sheet so its code can fill values and hide rows field by
 * field. Most fields pair a TableRow (tr…), which can be hidden as a whole, with a TextView (txt…)
 * holding the value. The pairing is incomplete: trArtist and trTrack are TextViews despite their
 * prefix, trType and trExtra have no txt partner, and txtGenre has no row, so code that hides a
 * field must use that field's real type. The root is a FrameLayout; loading is a progress bar and
 * scrollInfo a scroll view, both stored alongside the table.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

/** The song-info sheet (layout dialog_song_info): a table row and a value text per field, in MediaInfoFragment's order. */
public final class MediaInfoBinding implements bindings.BindingHolder, s1.a_2 {
    public final FrameLayout rootView;
    public final ContentLoadingProgressBar loading;
    public final ScrollView scrollInfo;
    public final TextView textTitle;
    public final ImageView thumb;
    public final TableRow trAlbum;
    public final TextView trArtist;
    public final TableRow trArtSize;
    public final TableRow trBitdepth;
    public final TableRow trBitrate;
    public final TableRow trCd;
    public final TableRow trLength;
    public final TableRow trSamplerate;
    public final TableRow trSource;
    public final TableRow trTitle;
    public final TextView trTrack;
    public final TableRow trType;
    public final TableRow trYear;
    public final TableRow trExtra;
    public final TextView txtAlbum;
    public final TextView txtArtSize;
    public final TextView txtBitdepth;
    public final TextView txtBitrate;
    public final TextView txtCd;
    public final TextView txtGenre;
    public final TextView txtLength;
    public final TextView txtSamplerate;
    public final TextView txtSource;
    public final TextView txtTitle;
    public final TextView txtTrack;
    public final TextView txtYear;

    /**
     * Thirty-one views arrive by position in field order; most are TableRows or TextViews, so an
     * argument shifted by one place still compiles and silently binds the wrong view.
     */
    public MediaInfoBinding(FrameLayout rootView, ContentLoadingProgressBar loading, ScrollView scrollInfo, TextView textTitle,
                            ImageView thumb, TableRow trAlbum, TextView trArtist, TableRow trArtSize, TableRow trBitdepth,
                            TableRow trBitrate, TableRow trCd, TableRow trLength, TableRow trSamplerate, TableRow trSource,
                            TableRow trTitle, TextView trTrack, TableRow trType, TableRow trYear, TableRow trExtra, TextView txtAlbum,
                            TextView txtArtSize, TextView txtBitdepth, TextView txtBitrate, TextView txtCd, TextView txtGenre,
                            TextView txtLength, TextView txtSamplerate, TextView txtSource, TextView txtTitle, TextView txtTrack,
                            TextView txtYear) {
        this.rootView = rootView;
        this.loading = loading;
        this.scrollInfo = scrollInfo;
        this.textTitle = textTitle;
        this.thumb = thumb;
        this.trAlbum = trAlbum;
        this.trArtist = trArtist;
        this.trArtSize = trArtSize;
        this.trBitdepth = trBitdepth;
        this.trBitrate = trBitrate;
        this.trCd = trCd;
        this.trLength = trLength;
        this.trSamplerate = trSamplerate;
        this.trSource = trSource;
        this.trTitle = trTitle;
        this.trTrack = trTrack;
        this.trType = trType;
        this.trYear = trYear;
        this.trExtra = trExtra;
        this.txtAlbum = txtAlbum;
        this.txtArtSize = txtArtSize;
        this.txtBitdepth = txtBitdepth;
        this.txtBitrate = txtBitrate;
        this.txtCd = txtCd;
        this.txtGenre = txtGenre;
        this.txtLength = txtLength;
        this.txtSamplerate = txtSamplerate;
        this.txtSource = txtSource;
        this.txtTitle = txtTitle;
        this.txtTrack = txtTrack;
        this.txtYear = txtYear;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

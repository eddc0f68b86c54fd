/*
 * Builds a LyricsBinding by inflating a fixed layout whose root must be a ScrollView, adding it to
 * the parent when asked, and looking up four child views that are all required. Like the album-art
 * inflater, its single stateless INSTANCE acts as a three-argument function of inflater, parent
 * and attach flag. A missing view ends in a NullPointerException that names it.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import databinding.LyricsBinding;
import kotlin.jvm.functions.Function3;
import runtime.FunctionRef;

public final class LyricsBindingInflater extends FunctionRef implements Function3 {
    public static final LyricsBindingInflater INSTANCE = new LyricsBindingInflater();

    public LyricsBindingInflater() {
        super(3, LyricsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/gartanix/foldplay/databinding/FragmentLyricsBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Attach is false here and is handled just below, so the returned root is the inflated
        // view itself rather than the parent.
        View inflate = inflater.inflate(2131492930, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // This cast throws a ClassCastException if the layout's root is not a ScrollView.
        ScrollView scrollView = (ScrollView) inflate;
        int i = 2131296675;
        TextView err = (TextView) ViewBindings.findChildViewById(inflate, 2131296675);
        // Each nested check moves i to the next id before the lookup. A missing progress bar, for
        // instance, leaves i at its id, so the message names it.
        if (err != null) {
            i = 2131296680;
            TextView lyricsLk = (TextView) ViewBindings.findChildViewById(inflate, 2131296680);
            if (lyricsLk != null) {
                i = 2131296681;
                TextView lyricsTkm = (TextView) ViewBindings.findChildViewById(inflate, 2131296681);
                if (lyricsTkm != null) {
                    i = 2131296745;
                    ContentLoadingProgressBar loadingLyrics = (ContentLoadingProgressBar) ViewBindings.findChildViewById(inflate, 2131296745);
                    if (loadingLyrics != null) {
                        return new LyricsBinding(scrollView, err, lyricsLk, lyricsTkm, loadingLyrics);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

/*
 * Inflates the playlist chooser layout with a null parent and wraps its root LinearLayout and
 * required ListView in a PlaylistChooserBinding; the shared INSTANCE exposes this as a
 * one-argument function reference that takes the LayoutInflater.
 */
package playlist.chooser;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBindings;

import bindings.PlaylistChooserBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ChooserBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final ChooserBindingInflater INSTANCE = new ChooserBindingInflater();

    public ChooserBindingInflater() {
        super(1, PlaylistChooserBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivityPlaylistChooserBinding;", 0);
    }

    @Override
    public final Object invoke(Object value) {
        LayoutInflater layoutInflater = (LayoutInflater) value;
        T2.h_2.f("p0", layoutInflater);
        View inflate = layoutInflater.inflate(2131492898, null, false);
        int missingId = 2131296733;
        // The ListView child is required: if it is absent, missingId supplies the resource name
        // for the NullPointerException below instead of a binding being built.
        ListView listView = (ListView) ViewBindings.findChildViewById(inflate, 2131296733);
        if (listView != null) {
            return new PlaylistChooserBinding((LinearLayout) inflate, listView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}

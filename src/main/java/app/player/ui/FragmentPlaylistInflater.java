/*
 * Wraps FragmentPlaylistBinding's inflate as a three-argument function that takes an inflater, a
 * parent and an attach flag, and returns the binding. It inflates the playlist layout, optionally
 * adds it to the parent, and builds the binding around the root view. INSTANCE is one shared
 * instance.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import databinding.FragmentPlaylistBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentPlaylistInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentPlaylistInflater INSTANCE = new FragmentPlaylistInflater();

    public FragmentPlaylistInflater() {
        super(3, FragmentPlaylistBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/gartanix/foldplay/databinding/FragmentPlaylistBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        T2.h_2.f("p0", layoutInflater);
        // Inflating with attachToRoot false leaves attaching to the flag alone. When the flag is
        // true the view is added to the parent afterwards, so the parent must then be non-null.
        View inflate = layoutInflater.inflate(2131492931, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a FastScrollRecyclerView, or this cast fails. It is
        // passed twice because the binding's root and its recyclerView field are the same object.
        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) inflate;
        return new FragmentPlaylistBinding(fastScrollRecyclerView, fastScrollRecyclerView);
    }
}

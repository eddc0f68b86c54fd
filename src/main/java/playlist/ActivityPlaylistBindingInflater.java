/*
 * Adapts ActivityPlaylistBinding.inflate to a one-argument function object, so code that takes a
 * ResultCallback can inflate the playlist screen's binding; the shared INSTANCE holds no state and
 * can be reused.
 */
package playlist;

import android.view.LayoutInflater;

import databinding.ActivityPlaylistBinding;

import functions.ResultCallback;

import jvminternal.FunctionReferenceImpl;
import T2.Intrinsics;

public final class ActivityPlaylistBindingInflater extends FunctionReferenceImpl implements ResultCallback {
    public static final ActivityPlaylistBindingInflater INSTANCE = new ActivityPlaylistBindingInflater();

    public ActivityPlaylistBindingInflater() {
        super(1, ActivityPlaylistBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivityPlaylistBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a LayoutInflater; any other type fails this cast.
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.f("p0", layoutInflater);
        return ActivityPlaylistBinding.inflate(layoutInflater);
    }
}

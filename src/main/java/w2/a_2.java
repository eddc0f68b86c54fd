package w2;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Stands for Hilt's FragmentGetContextFix: c() = isFragmentGetContextFixDisabled. */
public final class a_2 {
    private a_2() {
    }

    public static boolean c(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

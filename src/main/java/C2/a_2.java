package C2;

import android.content.Context;

/** Stands for Hilt's ApplicationContextModule: the application context the graph builds on. */
public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}

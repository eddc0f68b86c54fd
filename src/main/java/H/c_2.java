// Stands for androidx.core ShortcutInfoCompat.Builder (h = the H.b_2 being filled, q() = build).
package H;

import android.content.Context;

public final class c_2 {
    public final b_2 h;

    public c_2(Context context, String id) {
        this.h = new b_2(context, id);
    }

    public final b_2 q() {
        return h;
    }
}

// Stands for media3's DefaultAudioOffloadSupportProvider(context) in RendererFactory's audio sink builder.
package z0;

import android.content.Context;

public final class g_2 {
    public final Context context;
    public final int kind;

    public g_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}

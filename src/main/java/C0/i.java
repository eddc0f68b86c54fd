// Stands for media3's DefaultMediaCodecAdapterFactory(context) (g: the emoji2 config a library kind of EventTask reads).
package C0;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

public final class i {
    public final DefaultMediaCodecAdapterFactory factory;
    public Object g;

    public i(Context context, int kind) {
        factory = new DefaultMediaCodecAdapterFactory(context);
    }
}

// Stands for media3's DefaultMediaSourceFactory(context, extractorsFactory).
package D0;

import android.content.Context;

import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.ExtractorsFactory;

public final class q_2 {
    public final DefaultMediaSourceFactory factory;

    public q_2(Context context, ExtractorsFactory extractorsFactory) {
        factory = new DefaultMediaSourceFactory(context, extractorsFactory);
    }
}

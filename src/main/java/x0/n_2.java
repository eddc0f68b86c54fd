// Stands for media3's ExoPlayer.Builder as MediaSessionPlayer.createPlayer fills it: the renderers of RendererFactory,
// the media source factory, i = the application looper, s = built.
package x0;

import android.content.Context;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import app.playback.RendererFactory;

/**
 * Builds the app's ExoPlayer from the stored context, RendererFactory and media source factory, on
 * the looper in i, which should be set before build() runs. The Builder's renderers factory lambda
 * calls into RendererFactory, so the renderers are made during the player's own build.
 */
public final class n_2 {
    public final Context context;
    public final RendererFactory renderersFactory;
    public final DefaultMediaSourceFactory mediaSourceFactory;
    public Looper i;
    public boolean s;

    public n_2(Context context, RendererFactory renderersFactory, DefaultMediaSourceFactory mediaSourceFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.mediaSourceFactory = mediaSourceFactory;
    }

    ExoPlayer build() {
        return new ExoPlayer.Builder(context,
                (handler, video, audio, text, metadata) -> {
                    // Only the audio listener is handed on, wrapped in x_2; the video, text and
                    // metadata outputs go as null.
                    Renderer[] renderers = renderersFactory.createRenderers(handler, null, new x_2(audio), null, null);
                    return renderers;
                },
                mediaSourceFactory)
                .setLooper(i)
                .build();
    }
}

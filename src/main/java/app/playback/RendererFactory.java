/*
 * Builds a renderer array with two entries in a fixed order. The first is a Q_2 wired to the
 * shared audio capabilities, the default MediaCodecSelector, the handler and the audio listener.
 * The second is a B0.h_2 built from the default MetadataDecoderFactory. Each call configures a
 * fresh t_2 builder and builds it once into the N_2 that the Q_2 receives.
 */
package app.playback;

import T2.Intrinsics;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;

import z0.O_2;

import java.util.ArrayList;

import q0.t_2;

import x0.x_2;

import z0.N_2;
import z0.Q_2;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.util.Assertions;

public final class RendererFactory {
    public final Context context;
    public final C0.i audioCapabilities;

    public RendererFactory(Context context) {
        Intrinsics.f("context", context);
        this.context = context;
        // Created once per factory, so every createRenderers call shares the same C0.i.
        this.audioCapabilities = new C0.i(context, 0);
    }

    public final x0.d_2[] createRenderers(Handler handler, x_2 videoListener, x_2 audioListener, x_2 textListener, x_2 metadataListener) {
        ArrayList list = new ArrayList();
        Context appContext = this.context;
        Intrinsics.f("context", appContext);
        t_2 builder = new t_2(appContext);
        builder.a = false;
        builder.b = false;
        // checkState throws if the builder was already built; setting c then marks it as built.
        Assertions.checkState(!builder.c);
        builder.c = true;
        // f and h are filled only when unset: f with an O_2 over an empty AudioProcessor array,
        // and h with z0.g_2(appContext, 14).
        if (builder.f == null) {
            builder.f = new O_2(new AudioProcessor[0]);
        }
        if (builder.h == null) {
            builder.h = new z0.g_2(appContext, 14);
        }
        N_2 ff = new N_2(builder);
        C0.i audioCapabilities = this.audioCapabilities;
        Context ctx = this.context;
        list.add(new Q_2(ctx, audioCapabilities, MediaCodecSelector.DEFAULT, handler, audioListener, ff));
        Intrinsics.f("outputLooper", handler.getLooper());
        Intrinsics.f("outputLooper", handler.getLooper());
        list.add(new B0.h_2(MetadataDecoderFactory.DEFAULT));
        // toArray with a zero-length array allocates a new array of the list's size, here 2.
        return (x0.d_2[]) list.toArray(new x0.d_2[0]);
    }
}

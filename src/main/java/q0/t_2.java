// Stands for media3's DefaultAudioSink.Builder as RendererFactory fills it: a = float output, b = AudioTrack playback
// params, c = built, f = the audio processor chain, h = the offload support provider.
package q0;

import android.content.Context;

public final class t_2 {
    public final Context context;
    public boolean a;
    public boolean b;
    public boolean c;
    public Object f;
    public Object h;

    public t_2(Context context) {
        this.context = context;
    }
}

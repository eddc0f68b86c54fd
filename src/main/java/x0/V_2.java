// Stands for media3's PlaybackInfo as MediaSessionPlayer reads the player's (x0.A_2.h0, a snapshot taken by U()):
// o = playback parameters (o.a = speed), n = playback suppression reason; the other members are the internal ones
// release() and EventTask 5 touch.
package x0;

import androidx.media3.exoplayer.ExoPlayer;

public final class V_2 {
    public q0.U_2 a;
    public Object b;
    public int n;
    public q0.E_2 o;
    public boolean p;
    public long q;
    public long r;
    public long s;

    public V_2(ExoPlayer player) {
        a = new q0.U_2(player.getCurrentTimeline());
        n = player.getPlaybackSuppressionReason();
        o = new q0.E_2(player.getPlaybackParameters().speed);
        q = player.getCurrentPosition();
        s = q;
    }

    private V_2(V_2 other) {
        a = other.a;
        b = other.b;
        n = other.n;
        o = other.o;
        p = other.p;
        q = other.q;
        r = other.r;
        s = other.s;
    }

    /** a copy */
    public V_2 a() {
        return new V_2(this);
    }

    /** with another playback state */
    public V_2 g(int playbackState) {
        return new V_2(this);
    }

    /** with another loading period id */
    public V_2 b(Object periodId) {
        V_2 copy = new V_2(this);
        copy.b = periodId;
        return copy;
    }
}

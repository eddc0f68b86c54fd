package app.dispatch;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/**
 * Small tasks of the ExoPlayer engine (MediaSessionPlayer): kind 11 is its extractors factory (media3's default
 * extractors); kind 13 is the listener event of a player release that timed out.
 */
public final class CodeTask implements ExtractorsFactory, ListenerSet.Event<Object> {
    public final int kind;

    public CodeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Extractor[] createExtractors() {
        return new DefaultExtractorsFactory().createExtractors();
    }

    @Override
    public void invoke(Object listener) {
        ((q0.N_2) listener).e(new q0.J_2(new PlaybackException("Player release timed out.", null,
                PlaybackException.ERROR_CODE_TIMEOUT)));
    }
}

// Stands for library classes R8 merged under one name: the base of androidx.core's WindowInsetsControllerCompat.Impl (L = isAppearanceLightStatusBars; the API-level variants extend it), constructed with a kind number, and media3's CueEncoder (D = encode).
package Y1;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CueEncoder;

import java.util.List;

public class e_2 {
    public final int kind;

    public e_2() {
        this(0);
    }

    public e_2(int kind) {
        this.kind = kind;
    }

    /** isAppearanceLightStatusBars: the base implementation (before API 20) has none. */
    public boolean L() {
        return false;
    }

    public static byte[] D(List<Cue> cues, long durationUs) {
        return new CueEncoder().encode(cues, durationUs);
    }
}

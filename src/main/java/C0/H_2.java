// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package C0;

/** media3 MediaCodecUtil (b = getAlternativeCodecMimeType) */
public final class H_2 {
    private H_2() {
    }

    public static String b(q0.o_2 format) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }
}

// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package C0;

/** media3 MediaCodecInfo (b = mimeType, c = isFormatSupported) */
public abstract class p_2 {
    public String b;

    public abstract boolean c(q0.o_2 format, boolean checkPerformanceCapabilities);
}

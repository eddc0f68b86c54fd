// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package G0;

/** media3 FlacStreamMetadata's sample/time converter (d) */
public interface g_2 {
    long d(long timeUs);
}

// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package d0;

/** emoji2 MetadataRepoLoader (a = load) */
public interface k_2 {
    void a(o_2 callback);
}

// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package x0;

/** media3 Renderer, as RendererFactory returns them */
public interface d_2 extends androidx.media3.exoplayer.Renderer {
}

package dagger.hilt.android.internal.managers;

/**
 * Makes Hilt's ActivityRetainedLifecycleEntryPoint (nested in a package-private class) reachable for
 * the app's own retained component, which implements it (through B2.e_2).
 */
public interface RetainedLifecycleEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}

package dagger.hilt.android.internal.managers;

/**
 * Makes Hilt's ActivityRetainedComponentBuilderEntryPoint (nested in a package-private class) reachable
 * for the app's own component, which implements it.
 */
public interface RetainedComponentBuilderEntryPoint
        extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}

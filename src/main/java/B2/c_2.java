package B2;

/** Stands for Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint. */
public interface c_2 extends dagger.hilt.android.internal.managers.RetainedComponentBuilderEntryPoint {
}

package B2;

/** Stands for Hilt's ActivityComponentManager.ActivityComponentBuilderEntryPoint. */
public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}

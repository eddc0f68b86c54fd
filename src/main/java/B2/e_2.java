package B2;

/** Stands for Hilt's ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint. */
public interface e_2 extends dagger.hilt.android.internal.managers.RetainedLifecycleEntryPoint,
        dagger.hilt.android.components.ActivityRetainedComponent {
}

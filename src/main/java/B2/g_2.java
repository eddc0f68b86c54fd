package B2;

/** Stands for Hilt's FragmentComponentManager.FragmentComponentBuilderEntryPoint. */
public interface g_2 extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent {
}

package B2;

/** Stands for Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint. */
public interface i extends dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}

package B2;

/** Stands for Hilt's ViewComponentManager.ViewComponentBuilderEntryPoint. */
public interface l_2 extends dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint {
}

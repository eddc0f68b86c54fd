package providers;

/** Another name of Hilt's GeneratedComponentManager (components.ComponentProvider): generatedComponent() gives the component. */
public interface ComponentProvider extends components.ComponentProvider {
}

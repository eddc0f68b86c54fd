package D2;

/** Another name of Hilt's GeneratedComponentManager. */
public interface ComponentProvider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}

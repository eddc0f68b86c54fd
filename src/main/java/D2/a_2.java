package D2;

/** Stands for Hilt's GeneratedComponent: marks the app's components. */
public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}

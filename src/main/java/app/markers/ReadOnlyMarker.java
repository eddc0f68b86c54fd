package app.markers;

/** Marks a Kotlin read-only collection (kotlin.jvm.internal.markers.KMappedMarker). */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}

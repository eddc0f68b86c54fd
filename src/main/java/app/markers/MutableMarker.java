package app.markers;

/** Marks a Kotlin mutable collection (kotlin.jvm.internal.markers.KMutableCollection). */
public interface MutableMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}

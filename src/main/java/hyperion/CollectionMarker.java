package hyperion;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker of a Java collection that maps to a Kotlin one (KMappedMarker). */
public interface CollectionMarker extends KMappedMarker {
}

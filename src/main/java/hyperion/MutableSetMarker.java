package hyperion;

import kotlin.jvm.internal.markers.KMutableSet;

/** Kotlin's marker of a Java Set that Kotlin code may change (KMutableSet). */
public interface MutableSetMarker extends KMutableSet {
}

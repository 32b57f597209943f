package hyperion;

import kotlin.jvm.internal.markers.KMutableMap;

/** Kotlin's marker of a mutable map seen from Java. */
public interface MapViewSource extends KMutableMap {
}

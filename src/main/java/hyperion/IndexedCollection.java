package hyperion;

import kotlin.jvm.internal.markers.KMutableList;

/** Kotlin's marker of a mutable list implemented in Java. */
public interface IndexedCollection extends KMutableList {
}

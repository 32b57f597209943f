package hyperion;

import kotlin.jvm.internal.markers.KMutableSet;

/** Kotlin's marker of a mutable set seen from Java. */
public interface Countable extends KMutableSet {
}

/*
 * A sequence that can also yield a sequence for an index or from take.
 */
package hyperion;

import kotlin.sequences.Sequence;

public interface TakeableList extends Sequence {
    Sequence itemAt(int index);

    Sequence take();
}

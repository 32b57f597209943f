/*
 * A random-access List that can produce a slice of itself limited by a count.
 */
package hyperion;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList extends List, RandomAccess {
    SliceableList slice(int count);
}

/*
 * Declares four operations on long values, two of which suspend through a Kotlin Continuation and
 * return Object.
 */
package hyperion;

import kotlin.coroutines.Continuation;

public interface CodecBridge {

  abstract Object openFrame(long pixel, long snapshotSize, Continuation continuation);

  abstract long copyRange(int interval, long byteCount, long srcOffset);

  abstract long lengthOf(int atom, long phraseSize);

  abstract Object findSlot(long x, Continuation continuation);
}

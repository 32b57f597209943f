package hyperion;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

/**
 * Head of a job's node list (kotlinx.coroutines' LockFreeLinkedListHead); the real runtime's list
 * does the work.
 */
public class ListHead extends LockFreeLinkedListHead {
}

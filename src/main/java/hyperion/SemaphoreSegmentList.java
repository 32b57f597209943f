package hyperion;

/**
 * The owner of createSegment (kotlinx.coroutines' SemaphoreKt): the slots per semaphore segment,
 * kotlinx's default of 16.
 */
public final class SemaphoreSegmentList {
    public static final int SEGMENT_SIZE = 16;
}

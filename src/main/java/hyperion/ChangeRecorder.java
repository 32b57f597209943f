package hyperion;

/**
 * Records applier operations (an opcode and its int arguments, with object arguments kept
 * apart) so that they can be replayed later in the same order.
 */
public interface ChangeRecorder {
    void recordEnd();

    void recordValue(Object obj);

    void recordTwoInts(int firstInt, int secondInt);

    void recordThreeInts(int firstInt, int secondInt, int thirdInt);

    void recordWithValue(int i, Object obj);

    void recordIndexed(int i, Object obj);

    void recordTwoObjects(ApplyBlock block, Object obj);

    void recordFlush();
}

package hyperion;

/**
 * A failure while replaying recorded changes, with the recorded objects, the nodes reused so far,
 * the recorded operations and the position the replay reached.
 */
public final class ApplyException extends RuntimeException {
    public final ObjectStack objects;
    public final ObjectStack reused;
    public final IntStack operations;
    public final int position;

    public ApplyException(ObjectStack objects, ObjectStack reused, IntStack operations, int position, Exception cause) {
        super("Error applying recorded changes at " + position, cause);
        this.objects = objects;
        this.reused = reused;
        this.operations = operations;
        this.position = position;
    }
}

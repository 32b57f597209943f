package hyperion;

/** The answer to a drag-and-drop request: kind 1 accepts it. */
public final class Outcome {
    public final int kind;

    public Outcome(int kind) {
        this.kind = kind;
    }
}

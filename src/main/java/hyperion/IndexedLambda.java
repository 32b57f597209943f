package hyperion;

/** A lambda that gives back the value it holds (the fallback of a takeOrElse). */
public final class IndexedLambda implements Task {
    public final int kind;
    public final Object value;

    public IndexedLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}

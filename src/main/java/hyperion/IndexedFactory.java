package hyperion;

/** A composition local's default-value factory, one per tag; every tag gives no value (null). */
public final class IndexedFactory implements Task {
    public final int tag;

    public IndexedFactory(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

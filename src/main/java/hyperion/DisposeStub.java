package hyperion;

/** A disposable effect's result that has nothing to undo. */
public final class DisposeStub implements Action {
    public final int kind;

    public DisposeStub(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

package hyperion;

/** The fallback of a dialog's back-press dispatcher (kind 14): the dialog's own back handling. */
public final class BackPressedCallback implements Runnable {
    public final int kind;
    public final Object target;

    public BackPressedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ComponentDialog.invokeSuperOnBackPressed((ComponentDialog) target);
    }
}

/*
 * Task that hands a callback the inverse of its enable flag and returns the unit value. All four
 * mode branches read the same flag, so mode has no effect on what is passed.
 */
package hyperion;

public final class DeferredCallback implements Task {
    public final int mode;
    public final ValueFunction callback;
    public final boolean enable;

    public DeferredCallback(ValueFunction callback, boolean enable, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.enable = enable;
    }

    @Override // hyperion.Task
    public final Object call() {
        boolean z;
        switch (this.mode) {
            case 0:
                z = this.enable;
                break;
            case 1:
                z = this.enable;
                break;
            case 2:
                z = this.enable;
                break;
            default:
                z = this.enable;
                break;
        }
        // With enable true the callback receives FALSE, and with false it receives TRUE.
        this.callback.invoke(Boolean.valueOf(!z));
        return UnitValue.INSTANCE;
    }
}

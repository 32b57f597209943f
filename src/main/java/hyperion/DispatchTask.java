/*
 * Runnable that forwards to one of two methods on a DispatchTarget, picked by an integer mode
 * fixed at construction.
 */
package hyperion;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final DispatchTarget target;

    public DispatchTask(DispatchTarget dispatchTarget, int i) {
        this.mode = i;
        this.target = dispatchTarget;
    }

    @Override
    public final void run() {
        // Mode 0 calls runWithFlag(false); every other value, negative ones included, calls
        // runDefault.
        switch (this.mode) {
            case 0:
                this.target.runWithFlag(false);
                return;
            default:
                this.target.runDefault();
                return;
        }
    }
}

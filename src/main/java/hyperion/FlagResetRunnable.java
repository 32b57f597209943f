/*
 * Runnable that acts on a presenter's controller according to its index: 0 clears the controller's
 * resetFlag, and any other index resets the controller's IntentReceiver.
 */
package hyperion;

public final class FlagResetRunnable implements Runnable {
    public final int index;
    public final Presenter owner;

    public FlagResetRunnable(Presenter presenter, int i) {
        this.index = i;
        this.owner = presenter;
    }

    @Override
    public final void run() {
        Presenter presenter = this.owner;
        switch (this.index) {
            case 0:
                presenter.controller.resetFlag = false;
                break;
            default:
                Controller controller = presenter.controller;
                // The receiver is created on first use so that reset is never called on null.
                if (controller.receiver == null) {
                    controller.receiver = new IntentReceiver();
                }
                controller.receiver.reset();
                break;
        }
    }
}

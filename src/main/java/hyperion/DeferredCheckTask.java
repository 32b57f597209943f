/*
 * A Runnable that connects SesameLib with the payload's app context and callback unless it is
 * already connected. Mode 0 and every other mode take the same path.
 */
package hyperion;

public final class DeferredCheckTask implements Runnable {
  public final int mode;

  public final SesameServiceBinder payload;

  public DeferredCheckTask(SesameServiceBinder payload, int mode) {
    this.mode = mode;
    this.payload = payload;
  }

  @Override public final void run() {
    switch (mode) {
      case 0:
        // The check runs when the task runs, not when it is built, so a connection made in between
        // skips connect.
        if (!SesameLib.isConnected()) {
          SesameLib.connect(payload.appContext, payload.callback);
        }
        break;

      default:
        if (!SesameLib.isConnected()) {
          SesameLib.connect(payload.appContext, payload.callback);
        }
        break;
    }
  }
}

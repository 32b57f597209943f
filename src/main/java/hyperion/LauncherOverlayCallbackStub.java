package hyperion;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import com.android.launcher3.Workspace;

import java.lang.ref.WeakReference;

/**
 * Binder stub implementing the launcher overlay callback interface. Incoming
 * calls are posted to the main thread and handled there.
 */
public final class LauncherOverlayCallbackStub extends Binder implements Handler.Callback, IInterface {
    /**
     * Handler that processes the incoming callbacks on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    /**
     * Weak reference to the {@link LauncherOverlayHost} that receives the
     * callbacks.
     */
    public WeakReference callbackRef;

    /**
     * Window whose layout follows the overlay attach state.
     */
    public Window window;
    public WindowManager windowManager;
    public int xOffset;

    public LauncherOverlayCallbackStub() {
        // This descriptor must match the token enforced in onTransact and the one returned for
        // INTERFACE_TRANSACTION.
        attachInterface(this, "com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
    }

    @Override
    public final boolean handleMessage(Message msg) {
        final WeakReference ref;
        final LauncherOverlayHost callback;
        final OverlayStateHolder stateHolder;

        ref = callbackRef;
        callback = ref != null ? (LauncherOverlayHost) ref.get() : null;
        // The host is weakly held and may be gone; the message is still reported as handled and
        // dropped.
        if (callback == null) {
            return true;
        }
        stateHolder = callback.stateHolder;

        // Message codes differ from transaction codes: transaction 1 posts message 2, transaction
        // 2 posts message 4, and onTransact never posts message 3.
        switch (msg.what) {
        case 2: {
            // Overlay scroll progress, applied only while bit 0 of the host state is set.
            if ((callback.stateFlags & 1) != 0) {
                final float progress = (Float) msg.obj;
                final OverlayCallbacks overlayCallbacks = stateHolder.overlayCallbacks;
                // Unchanged progress is skipped, so the workspace and close listener see only
                // changes.
                if (overlayCallbacks != null && stateHolder.lastProgress != progress) {
                    final Workspace workspace = ((BaseLauncher) overlayCallbacks.owner).workspace;
                    if (workspace != null) {
                        workspace.onOverlayScrollChanged(progress);
                    }
                    // Exactly 0 means fully closed; the lastProgress check limits this to one
                    // notification per arrival at 0.
                    if (progress == 0.0F) {
                        OverlayEvents.notifyClosed(stateHolder.closeListener);
                    }
                    stateHolder.lastProgress = progress;
                }
            }
            return true;
        }
        case 4: {
            callback.onServiceStateChanged(msg.arg1);
            if (stateHolder != null) {
                stateHolder.onProgressChanged(msg.arg1);
            }
            return true;
        }
        case 3: {
            final WindowManager.LayoutParams lp;

            // Requires window and windowManager to be set before message 3 arrives; msg.obj must
            // be a Boolean.
            lp = window.getAttributes();
            if ((boolean) msg.obj) {
                // Shift the window by the stored offset and let it extend past the screen.
                lp.x = xOffset;
                lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            } else {
                // Restore the default position and limits.
                lp.x = 0;
                // Clears only this flag and keeps every other flag.
                lp.flags = lp.flags & ~ WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            }

            windowManager.updateViewLayout(window.getDecorView(), lp);
            return true;
        }
        default:
            // False lets the Handler fall back to its own handleMessage.
            return false;
        } // end switch
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int what, Parcel in, Parcel out, int flags)
            throws RemoteException {
        final int offset;
        final Handler handler;

        /*
         * Verify the interface token of regular calls.
         */
        if ((what >= FIRST_CALL_TRANSACTION)
                && (what <= LAST_CALL_TRANSACTION)) {
            in.enforceInterface("com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
        }

        /*
         * Post the call to the main thread.
         */
        switch (what) {
        case 1: {
            final float progress;

            // This runs on a binder thread, so it only reads the parcel and defers the work.
            progress = in.readFloat();
            handler = this.handler;
            // Only the latest scroll progress is kept.
            handler.removeMessages(2);
            // The float is boxed to Float, which message 2's handler unboxes.
            Message.obtain(handler, 2, progress).sendToTarget();
            return true;
        }
        case INTERFACE_TRANSACTION: {
            out.writeString("com.google.android.libraries.launcherclient.ILauncherOverlayCallback");
            return true;
        }
        case 2: {
            offset = in.readInt();
            handler = this.handler;
            // arg1 carries the value and arg2 is unused.
            Message.obtain(handler, 4, offset, 0).sendToTarget();
            return true;
        }
        default:
            return super.onTransact(what, in, out, flags);
        } // end switch
    }
}

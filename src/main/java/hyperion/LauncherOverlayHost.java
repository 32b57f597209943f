package hyperion;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

/**
 * Client of the search app's overlay (the feed to the left of the first page): binds its overlay
 * service and keeps the connection state. Without the search app nothing binds and the overlay
 * stays off.
 */
public class LauncherOverlayHost {
    public static final String OVERLAY_PACKAGE = "com.google.android.googlequicksearchbox";
    /** Version of the overlay service found on the device, -1 when there is none. */
    public static int version = -1;

    /** A connection to one of the overlay's services. */
    public final class OverlayConnection implements ServiceConnection {
        public final String action;
        public boolean bound;

        OverlayConnection(String action) {
            this.action = action;
        }

        public boolean connect() {
            if (!bound) {
                Intent intent = new Intent(action).setPackage(OVERLAY_PACKAGE)
                        .setData(android.net.Uri.parse("app://" + context.getPackageName()));
                bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            }
            return bound;
        }

        public void unbind() {
            if (bound) {
                context.unbindService(this);
                bound = false;
            }
            if (this == overlayConnection) {
                overlay = null;
            }
        }

        /** Only the overlay's own connection carries the overlay; the launcher connection keeps the app running. */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (this == overlayConnection) {
                overlay = service;
                attachWindow();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (this == overlayConnection) {
                overlay = null;
                onServiceStateChanged(0);
                if (stateHolder != null) {
                    stateHolder.onProgressChanged(0);
                }
            }
        }
    }

    public final Context context;
    public final OverlayConnection overlayConnection;
    public final OverlayConnection launcherConnection;
    public IBinder overlay;
    /** Bit 0 started, bit 1 resumed. */
    public int activityState;
    /** Bit 0 the overlay is connected. */
    public int stateFlags;
    public Bundle savedState;
    /** The launcher's side of the overlay (none when the host is not made by the launcher). */
    public final OverlayStateHolder stateHolder;
    /** The overlay's calls into the launcher (its scroll and its state), handed over when the window attaches. */
    public final LauncherOverlayCallbackStub callback = new LauncherOverlayCallbackStub();
    /** Reconnects when the overlay's app is installed, changed or removed. */
    public final SystemEventReceiver packageReceiver = new SystemEventReceiver(5, this);

    public LauncherOverlayHost(Context context) {
        this.context = context;
        stateHolder = context instanceof BaseLauncher ? new OverlayStateHolder((BaseLauncher) context) : null;
        overlayConnection = new OverlayConnection("com.android.launcher3.WINDOW_OVERLAY");
        launcherConnection = new OverlayConnection("com.google.android.launcher.LAUNCHER_CONNECTION");
        callback.callbackRef = new WeakReference(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(packageReceiver, filter);
        refreshServiceState(context);
    }

    /** The launcher is gone: the overlay's connections and the package receiver go too. */
    public void destroy() {
        context.unregisterReceiver(packageReceiver);
        overlayConnection.unbind();
        launcherConnection.unbind();
    }

    /**
     * Attaches the launcher's window to the connected overlay (ILauncherOverlay.windowAttached:
     * the window's layout, the callback and the client options, 1 the overlay is on); the overlay
     * answers through the callback.
     */
    void attachWindow() {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
            data.writeInt(1);
            ((Activity) context).getWindow().getAttributes().writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            data.writeInt(1);
            overlay.transact(4, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // A dead overlay leaves the page off until the next connection.
        } finally {
            data.recycle();
        }
    }

    /** Looks up the overlay service again (after the search app was installed or removed). */
    public static void refreshServiceState(Context context) {
        Intent intent = new Intent("com.android.launcher3.WINDOW_OVERLAY").setPackage(OVERLAY_PACKAGE);
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        version = info == null ? -1 : 1;
    }

    public void reconnect() {
        if (version >= 0) {
            overlayConnection.connect();
            launcherConnection.connect();
        }
    }

    /** Records the activity state (bit 0 started, bit 1 resumed) and connects while resumed. */
    public void setState(int state) {
        activityState = state;
        if ((state & 2) != 0) {
            reconnect();
        }
    }

    public void onServiceStateChanged(int flags) {
        stateFlags = flags;
    }

    /** Passes the saved state on once the overlay is connected. */
    public void notifyStateChanged() {
        if (overlay == null) {
            savedState = null;
        }
    }

    /**
     * Asks the overlay to open its search over the tapped search bar (bounds on screen, extras of
     * the caller). False when no overlay is connected or it did not take the search.
     */
    public boolean handleTap(Rect bounds, Bundle extras) {
        if (overlay == null) {
            return false;
        }
        extras.putParcelable("search_box_bounds", bounds);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.libraries.launcherclient.ILauncherOverlay");
            data.writeInt(1);
            extras.writeToParcel(data, 0);
            overlay.transact(17, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } catch (RemoteException e) {
            return false;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}

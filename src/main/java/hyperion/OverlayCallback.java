package hyperion;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/** Locks the screen through the rooted lock's root shell: presses the power key. */
public final class OverlayCallback {

    public void notifyChanged() {
        Process shell = OverlayHolder.shell;
        if (shell == null) {
            return;
        }
        try {
            OutputStream in = shell.getOutputStream();
            in.write("input keyevent 26\n".getBytes());
            in.flush();
        } catch (IOException e) {
            Log.w("OverlayHolder", "Root shell closed", e);
            OverlayHolder.shell = null;
        }
    }
}

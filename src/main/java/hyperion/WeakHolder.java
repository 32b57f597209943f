package hyperion;

import java.lang.ref.WeakReference;

/** Holds the home activity weakly, so a pending task does not keep it alive. */
public final class WeakHolder {
    public final WeakReference ref;

    public WeakHolder(ActionEvent launcher) {
        this.ref = new WeakReference(launcher);
    }
}

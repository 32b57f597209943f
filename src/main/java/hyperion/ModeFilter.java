package hyperion;

import android.os.Build;

/**
 * Filters items and snapshots by mode. Modes 0 and 1 are specific; any other value takes the
 * default branches.
 */
public final class ModeFilter extends FilterBase {
    public final int mode;

    public ModeFilter(FilterHost host, int mode) {
        super(host);
        this.mode = mode;
    }

    @Override
    public final int getPriority() {
        switch (mode) {
            case 0: return 6;
            case 1: return 5;
            case 2:
            case 3: return 7;
            // Modes 2 and 3 share priority 7. Any mode outside 0 to 3 gets 9.
            default: return 9;
        }
    }

    @Override
    public final boolean test(Object item) {
        boolean flag;
        switch (mode) {
            // Modes 0, 1 and default expect a Boolean item and pass it only when it is false. Any
            // other item type throws ClassCastException.
            case 0:
                flag = ((Boolean) item).booleanValue();
                return !flag;
            case 1:
                flag = ((Boolean) item).booleanValue();
                return !flag;
            case 2: {
                Status status = (Status) item;
                // From API 26, an installed but disabled status also passes.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !status.isInstalled() || !status.isEnabled();
                }
                return !status.isInstalled();
            }
            case 3: {
                Status status = (Status) item;
                return !status.isInstalled() || status.isUpdating();
            }
            default:
                flag = ((Boolean) item).booleanValue();
                return !flag;
        }
    }

    @Override
    public final boolean accept(Snapshot snapshot) {
        switch (mode) {
            case 0:
                return snapshot.state.enabled;
            case 1:
                return snapshot.state.visible;
            case 2:
                return snapshot.state.kind == 2;
            case 3:
                // Kind 6 also counts for mode 3, but only on API 30 and above.
                return snapshot.state.kind == 3
                        || (Build.VERSION.SDK_INT >= 30 && snapshot.state.kind == 6);
            default:
                return snapshot.state.locked;
        }
    }
}

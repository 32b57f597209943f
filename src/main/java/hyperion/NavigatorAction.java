package hyperion;

/**
 * A navigation click of a settings screen. Kind 0 goes back (a refused or cancelled prompt leaves
 * the screen). The other kinds are added by the owners of their callers.
 */
public final class NavigatorAction implements Task {
    public final Navigator navigator;
    public final int kind;

    public NavigatorAction(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind != 0) {
            throw new IllegalStateException("NavigatorAction kind " + kind + " is not written yet");
        }
        navigator.navigateBack();
        return UnitValue.INSTANCE;
    }
}

package hyperion;

/**
 * A navigation click of a settings screen. Kind 0 goes back (a refused or cancelled prompt leaves
 * the screen); kind 6, the top bar's search glass (FrameHelper.actionIcon), opens the search page.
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
        if (kind == 6) {
            Navigator.navigate(navigator, "search");
        } else {
            navigator.navigateBack();
        }
        return UnitValue.INSTANCE;
    }
}

package hyperion;

/**
 * The navigation controller of a settings screen: it holds the back stack (navState), goes on to a
 * route and back through the stack.
 */
public class Navigator {
    public final NodeState navState;

    public Navigator(NodeState navState) {
        this.navState = navState;
    }

    // The entry on top of the back stack, or null when it is empty.
    public ChildNode getCurrent() {
        return navState.currentEntry();
    }

    public boolean popBackStack() {
        return navState.popBackStack();
    }

    public void navigateBack() {
        popBackStack();
    }

    // Closing the screen it shows goes back to the one before.
    public void close() {
        popBackStack();
    }

    // Goes on to the destination of the route, on top of the back stack.
    public static void navigate(Navigator navigator, String route) {
        navigator.navState.load(new SavedData(route), null, new ChildNode(), LoadMode.DEFAULT);
    }
}

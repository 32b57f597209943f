package hyperion;

/** What a settings screen runs in: navigator is the navigation controller it was reached by. */
public final class PlaceholderHost {
    public final Navigator navigator;

    public PlaceholderHost(Navigator navigator) {
        this.navigator = navigator;
    }
}

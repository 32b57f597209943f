package hyperion;

/**
 * The launcher's link to the overlay to its left (the feed): gestures on the search bar reach the
 * overlay host that the controller holds.
 */
public final class SearchController {
    public final SavedStateController hostHolder;

    public SearchController(SavedStateController hostHolder) {
        this.hostHolder = hostHolder;
    }
}

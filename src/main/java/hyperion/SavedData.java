package hyperion;

/**
 * A navigation destination: a screen of a navigation graph that back-stack entries visit, named by
 * its route.
 */
public class SavedData {
    public final String route;

    public SavedData(String route) {
        this.route = route;
    }
}

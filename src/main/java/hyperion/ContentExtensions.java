package hyperion;

/**
 * Marker type of ScrimLayoutFactory's second constructor (the Kotlin file class whose lambda it
 * was): it only tells that constructor apart from the first; callers pass null.
 */
public final class ContentExtensions {
    private ContentExtensions() {
    }
}

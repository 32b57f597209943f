package hyperion;

/**
 * Receives a result through its single onResult method; the theme listeners get the ThemeManager
 * that changed.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}

/*
 * Receives gesture updates carrying launcher state, change flags and a color rule, then an end
 * signal.
 */
package hyperion;

public interface GestureCallback {

    void onGesture(LauncherState state, ChangeFlags flags, ColorRangeRule rule);

    void onGestureEnd(LauncherState state);
}

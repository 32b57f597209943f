package hyperion;

import java.util.ArrayList;

/**
 * Keeps the home activity's current LauncherState and moves it to another one, telling its
 * listeners (the workspace, the all-apps container) so they show the new state.
 */
public class LauncherStateManager {
    /** Told when the state changes. */
    public interface StateListener {
        void onStateSet(LauncherState state);
    }

    public final BaseLauncher launcher;
    public final ArrayList<StateListener> listeners = new ArrayList<>();
    public LauncherState currentState = LauncherState.NORMAL;
    public LauncherState lastStableState = LauncherState.NORMAL;

    public LauncherStateManager(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    public LauncherState getState() {
        return currentState;
    }

    public void goToState(LauncherState state) {
        setState(state);
    }

    public void setState(LauncherState state) {
        if (state == currentState) return;
        lastStableState = currentState;
        currentState = state;
        // Walks from the last listener to the first, so a listener may remove itself.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onStateSet(state);
        }
    }

    /**
     * Goes to state, then runs onComplete (may be null). page is the workspace page the change
     * starts from; delay (ms) postpones the change.
     */
    public void animateTo(LauncherState state, int page, long delay, Runnable onComplete) {
        Runnable change = () -> {
            setState(state);
            if (onComplete != null) onComplete.run();
        };
        if (delay > 0) {
            launcher.workspace.postDelayed(change, delay);
        } else {
            change.run();
        }
    }

    /** Applies the current state again, after the layout changed (e.g. the display rotated). */
    public void refresh() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onStateSet(currentState);
        }
    }

    public void addStateListener(StateListener listener) {
        listeners.add(listener);
    }

    public void removeStateListener(StateListener listener) {
        listeners.remove(listener);
    }
}

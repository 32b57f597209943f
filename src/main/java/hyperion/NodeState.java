package hyperion;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * The back stack of a navigation controller: the entries visited, the last one on screen. load
 * puts a navigated-to entry on top, popBackStack takes the top one off.
 */
public class NodeState {
    public final ArrayList<ChildNode> backStack = new ArrayList<>();
    public final ArrayList<Bundle> arguments = new ArrayList<>();
    public final ArrayList<SavedData> destinations = new ArrayList<>();

    public void load(SavedData destination, Bundle args, ChildNode entry, LoadMode mode) {
        destinations.add(destination);
        arguments.add(args);
        backStack.add(entry);
    }

    // Leaves the start entry in place; false when there is nothing to go back to.
    public boolean popBackStack() {
        int last = backStack.size() - 1;
        if (last <= 0) {
            return false;
        }
        backStack.remove(last);
        arguments.remove(last);
        destinations.remove(last);
        return true;
    }
}

package hyperion;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * The back stack of a navigation controller: the entries visited, the last one on screen. load
 * puts a navigated-to entry on top, popBackStack takes the top one off. The entry on top is also
 * held in a snapshot state (current), so a composition that shows it follows every change. With a
 * graph, load finds the destination of the route and the route's arguments.
 */
public class NodeState {
    public final ArrayList<ChildNode> backStack = new ArrayList<>();
    public final ArrayList<Bundle> arguments = new ArrayList<>();
    public final ArrayList<SavedData> destinations = new ArrayList<>();
    // Follows the lifecycle of source and hands it on to the entries.
    public final StateUpdater updater = new StateUpdater(this);
    public ModifierSource source;
    // The state of source's lifecycle, which the entries follow.
    public Lifecycle.State value = Lifecycle.State.INITIALIZED;
    public RouteGraph graph;
    public final MutableState<ChildNode> current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.referentialEqualityPolicy());

    public RouteGraph getGraph() {
        return graph;
    }

    // The entry on top of the back stack, or null when it is empty.
    public ChildNode currentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public void load(SavedData destination, Bundle args, ChildNode entry, LoadMode mode) {
        RouteNode node = graph == null || entry.destination != null ? null : graph.find(destination.route);
        if (node != null) {
            entry.destination = node;
            if (args == null) {
                args = node.argumentsOf(destination.route);
            }
        }
        entry.arguments = args;
        destinations.add(destination);
        arguments.add(args);
        backStack.add(entry);
        entry.state = this;
        current.setValue(entry);
    }

    // The arguments of the entry on top, or null when the stack is empty.
    public Bundle getArguments() {
        return arguments.isEmpty() ? null : arguments.get(arguments.size() - 1);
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
        current.setValue(currentEntry());
        return true;
    }
}

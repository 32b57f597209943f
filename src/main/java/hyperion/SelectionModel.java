package hyperion;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The navigator of a dialog host: its state (getSelection()) holds the back stack of dialog entries
 * (selected.liveData, a StateFlow of the entry list) and the entries still in a transition;
 * add(entry) marks an entry's transition as complete.
 */
public final class SelectionModel {
    public final Selection selection = new Selection();

    public Selection getSelection() {
        return selection;
    }

    public static final class Selection {
        public final BackStack selected = new BackStack();
        public final MutableStateFlow<Set<Object>> inTransition = StateFlowKt.MutableStateFlow(new LinkedHashSet<>());

        public void add(Object entry) {
            Set<Object> remaining = new LinkedHashSet<>(inTransition.getValue());
            remaining.remove(entry);
            inTransition.setValue(remaining);
        }
    }

    public static final class BackStack {
        public final MutableStateFlow<List<Object>> liveData = StateFlowKt.MutableStateFlow(new ArrayList<>());
    }
}

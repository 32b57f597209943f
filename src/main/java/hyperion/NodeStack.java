package hyperion;

import java.util.Collections;

/**
 * A navigator's back stack (the navigation library's NavigatorState): the entries as an
 * observable list, changed under one lock.
 */
public class NodeStack {
    public final Object lock = new Object();
    public final StateCell entries = new StateCell(Collections.emptyList());

    /** Pops the entry and every entry above it (SuspendLambda2 label 24 does the work). */
    public void removeChild(ChildNode entry, boolean saveState) {
        new SuspendLambda2(this, entry, saveState).INSTANCE();
    }
}

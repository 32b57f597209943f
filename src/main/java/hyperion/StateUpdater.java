/*
 * Listener that copies the target state of each lifecycle event into a shared node state. When a
 * graph is attached, it also copies that state into every back-stack child link before asking each
 * link to update.
 */
package hyperion;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateUpdater implements ItemUpdateListener{
    public final NodeState state;

    public StateUpdater(NodeState state){
        this.state = state;
    }

    @Override
    public final void onItemChanged(ModifierSource source, Lifecycle.Event item){
        Lifecycle.State value = item.getTargetState();
        // The state is stored before the graph check, so it changes even when no graph is
        // attached.
        this.state.value = value;
        ArrayList<ChildNode> children;
        ChildNode child;
        NodeLink link;
        if (this.state.graph != null) {
            children = this.state.backStack;
            // Iterate over a copy so updates may change the children.
            Iterator iterator = (new ArrayList(children)).iterator();
            
            while(iterator.hasNext()) {
                child = (ChildNode)iterator.next();
                link = child.link;
                ((ChildNode)link.target).value = item.getTargetState();
                // Both the link and its target child hold the new state before update runs.
                link.value = item.getTargetState();
                link.update();
            }
        }

    }
}

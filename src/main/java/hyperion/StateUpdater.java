package hyperion;

import java.util.ArrayList;
import java.util.Iterator;

public final class StateUpdater implements ItemUpdateListener{
    public final NodeState state;

    public StateUpdater(NodeState state){
        this.state = state;
    }

    @Override
    public final void onItemChanged(ModifierSource source, ItemData item){
        NodeValue value = item.getValue();
        this.state.value = value;
        ChildNodeSet children;
        ChildNode child;
        NodeLink link;
        if (this.state.owner != null) {
            children = this.state.children;
            // Iterate over a copy so updates may change the children.
            Iterator iterator = (new ArrayList(children)).iterator();
            
            while(iterator.hasNext()) {
                child = (ChildNode)iterator.next();
                link = child.link;
                ((ChildNode)link.target).value = item.getValue();
                link.value = item.getValue();
                link.update();
            }
        }

    }
}

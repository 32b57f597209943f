package hyperion;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/**
 * An entry of a navigation back stack: one visit of a destination. Navigator and NodeState keep
 * these; the dialog host's in-transition set holds them too. owner is what the entry belongs to,
 * task the work it carries, arguments the values of its route's arguments.
 */
public class ChildNode {
    public Object owner;
    public Object task;
    public RouteNode destination;
    public Bundle arguments;
    // The host's lifecycle state this entry follows, and the entry's own lifecycle.
    public Lifecycle.State value = Lifecycle.State.INITIALIZED;
    public final NodeLink link = new NodeLink(this);
    // The back stack the entry is on (set when it is loaded).
    public NodeState state;
}

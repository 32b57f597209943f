package hyperion;

/**
 * An entry of a navigation back stack: one visit of a destination. Navigator and NodeState keep
 * these; the dialog host's in-transition set holds them too. owner is what the entry belongs to,
 * task the work it carries.
 */
public class ChildNode {
    public Object owner;
    public Object task;
}

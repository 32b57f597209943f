package hyperion;

/** A node that stands for an element and knows the owner it belongs to. */
public class ElementNode extends Node {
    public OwnerRef owner;
}

package hyperion;

/** A node of a Compose layout tree, as the shadow drawing and the node factories name it. */
public class LayoutNode {
}

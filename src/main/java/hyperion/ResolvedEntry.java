package hyperion;

/** The modifier node that FieldAssigner's first traversal lambda keeps (the last one visited). */
public class ResolvedEntry extends BaseNode {
}

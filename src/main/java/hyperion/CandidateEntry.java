package hyperion;

/** A modifier node visited by FieldAssigner's second traversal lambda; the first eligible one is kept. */
public class CandidateEntry extends BaseNode {
    public boolean eligible;
}

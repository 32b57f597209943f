/*
 * Callback that writes a visited value into a shared holder. The index picks the behaviour: 0
 * stores a resolved entry, 1 keeps the first eligible candidate, and any other index stores an
 * attached node.
 */
package hyperion;

public final class FieldAssigner extends LambdaBase implements ValueFunction {
    public final int index;
    public final ObjectHolder owner;

    public FieldAssigner(ObjectHolder holder, int i) {
        super(1);
        this.index = i;
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result = false;
        switch (index) {
            case 0:
                owner.value = (ResolvedEntry) value;
                return Boolean.valueOf(true);
            case 1: {
                CandidateEntry child = (CandidateEntry) value;
                Object current = owner.value;
                // Only the first eligible child is kept, because once owner.value is set this
                // branch never overwrites it; children A (ineligible), B (eligible), C (eligible)
                // leave owner.value as B.
                if (current == null && child.eligible) {
                    owner.value = child;
                } else if (current != null) {
                    // fails on a null child
                    child.getClass();
                }
                // Cases 0 and 1 return true whatever they stored, unlike the default case.
                return Boolean.valueOf(true);
            }
            default: {
                BaseNode snapshot = (BaseNode) value;
                // An attached node replaces owner.value and the method returns false. A
                // detached one leaves owner untouched and returns true.
                if (snapshot.getNode().isAttached()) {
                    owner.value = snapshot;
                } else {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
        }
    }
}

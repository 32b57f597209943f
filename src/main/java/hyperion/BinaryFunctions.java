package hyperion;

/**
 * Shared merge policies of semantics keys: DEFAULT keeps the parent's value and falls back to the
 * child's (Compose's SemanticsPropertyKey default merge policy).
 */
public final class BinaryFunctions {
    public static final BinaryFunction DEFAULT = new BinaryFunction() {
        @Override
        public Object invoke(Object parentValue, Object childValue) {
            return parentValue != null ? parentValue : childValue;
        }
    };

    private BinaryFunctions() {
    }
}

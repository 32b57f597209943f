package hyperion;

/**
 * Creates {@link ValueComputer} instances for a {@link ValueBinding}, reusing an existing holder when it still fits.
 *
 */
public abstract class ValueResolver {

    public final DeferredValueHolder wrapper;

    /**
     * Initializes member fields of the base class.
     *
     * @param task handed to the default holder.
     */
    public ValueResolver(final Task task) {
        // Created once per resolver. getValue always returns this same instance.
        this.wrapper = new DeferredValueHolder(task);
    }

    /**
     * Builds a {@link ValueComputer} if the passed one is not suitable to the
     * binding's configuration. Reuses the same instance otherwise.
     *
     * @param builder the {@link ValueBinding} to resolve.
     * @param holder  the existing {@link ValueComputer} to check.
     */
    public final ValueComputer obtainHolder(final ValueBinding builder, final ValueComputer holder) {
        ValueComputer result = null;
        // A state holder is reused only for dynamic bindings. Its state is updated in place, so
        // observers keep the same holder.
        if (holder instanceof StateValueHolder) {
            if (builder.dynamic) {
                result = holder;
                ((StateValueHolder) holder).state.setValue(builder.getValue());
            }
        } else if (holder instanceof FixedValueHolder) {
            // A fixed holder is reused only for a non-dynamic binding that has a value or an
            // explicit null equal to the held one.
            if ((builder.explicitNull || builder.rawValue != null) && !builder.dynamic && ColorUtil.equalsNullable(builder.getValue(), ((FixedValueHolder) holder).value)) {
                result = holder;
            }
        } else if (holder instanceof ComputedValueHolder) {
            // Computed holders are never reused.
        }

        // A computed holder, or no holder, always ends here.
        if (result == null) {
            if (builder.dynamic) {
                // Seeded from rawValue rather than getValue. Uses defaultPolicy when the binding
                // has no policy.
                result = new StateValueHolder(new MutableValueState(builder.rawValue, builder.policy == null ? androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy() : builder.policy));
            } else {
                Object value = builder.getValue();
                result = new FixedValueHolder(value);
            }
        }
        return result;
    }

    public abstract ValueBinding newHolder(final Object value);

    public ValueComputer getValue() {
        return this.wrapper;
    }

}

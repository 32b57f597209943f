package hyperion;

/** A captured mutable slot (Kotlin's Ref.ObjectRef): FieldAssigner's traversal lambdas store the node they find in value. */
public final class ObjectHolder {
    public Object value;
}

package hyperion;

/**
 * One semantics property that a receiver's extension property sets by its key (what Kotlin's
 * delegated-property table holds for `var SemanticsPropertyReceiver.x by Key`): its name.
 */
public final class PropertyDescriptor {
    public final String name;

    public PropertyDescriptor(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "property " + name;
    }
}

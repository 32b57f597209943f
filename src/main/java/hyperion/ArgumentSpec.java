package hyperion;

/** The declaration of a route argument: its type and whether it may be null. */
public final class ArgumentSpec {
    public final ArgumentType type;
    public final boolean nullable;

    public ArgumentSpec(ArgumentType type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}

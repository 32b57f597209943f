package hyperion;

/** The type of a route argument, by name ("integer", "string"). */
public final class ArgumentType {
    public final String name;

    public ArgumentType(String name) {
        this.name = name;
    }
}

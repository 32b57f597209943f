package hyperion;

/** A route argument under its name, as the {name} placeholder of the route spells it. */
public final class NamedArgument {
    public final String name;
    public final ArgumentSpec spec;

    public NamedArgument(String name, ArgumentSpec spec) {
        this.name = name;
        this.spec = spec;
    }
}

package hyperion;

/** A named, versioned feature that an API call needs; MissingValueException names the one missing. */
public final class ResourceKey {
    public final String name;
    public final long version;

    public ResourceKey(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + " version " + version;
    }
}

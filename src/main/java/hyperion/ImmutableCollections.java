package hyperion;

/** kotlinx.collections.immutable's toImmutableList / toImmutableSet (not on the class path): read-only copies. */
public final class ImmutableCollections {
    private ImmutableCollections() {
    }

    public static LibraryList toImmutableList(Iterable<?> source) {
        return new LibraryList(source);
    }

    public static LicenseList toImmutableSet(Iterable<?> source) {
        return new LicenseList(source);
    }
}

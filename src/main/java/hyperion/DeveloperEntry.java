package hyperion;

/** A developer of a library in the licence list. */
public final class DeveloperEntry {
    public final String name;
    public final String organisationUrl;

    public DeveloperEntry(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }
}

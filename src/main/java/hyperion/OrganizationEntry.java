package hyperion;

/** The organisation behind a library in the licence list. */
public final class OrganizationEntry {
    public final String name;
    public final String url;

    public OrganizationEntry(String name, String url) {
        this.name = name;
        this.url = url;
    }
}

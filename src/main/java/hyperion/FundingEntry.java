package hyperion;

/** A funding link of a library in the licence list. */
public final class FundingEntry {
    public final String platform;
    public final String url;

    public FundingEntry(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }
}

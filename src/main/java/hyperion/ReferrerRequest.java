package hyperion;

/** A request for a package's install referrer, made through its owner's client. */
public final class ReferrerRequest {
    public final ReferrerOwner owner;
    public final String packageName;

    public ReferrerRequest(ReferrerOwner owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }
}

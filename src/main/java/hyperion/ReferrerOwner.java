package hyperion;

/** The owner of a referrer request: the client it runs on. */
public final class ReferrerOwner {
    public final ReferrerClient client;

    public ReferrerOwner(ReferrerClient client) {
        this.client = client;
    }
}

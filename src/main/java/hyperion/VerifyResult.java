package hyperion;

/** The outcome of a hash check: whether it matched, and whether the stored hash could be read. */
public final class VerifyResult {
    public final boolean verified;
    public final boolean validFormat;

    public VerifyResult(boolean verified, boolean validFormat) {
        this.verified = verified;
        this.validFormat = validFormat;
    }
}

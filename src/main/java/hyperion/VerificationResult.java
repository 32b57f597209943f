/*
 * Immutable value carrying a verification outcome: the hash details, whether the input was well
 * formed, whether it verified, and any format error message. Equality and hashing cover all four
 * fields, comparing the object fields null-safely.
 */
package hyperion;

import java.util.Objects;

public final class VerificationResult {
    public final HashData details;
    public final boolean validFormat;
    public final boolean verified;
    public final String formatErrorMessage;

    public VerificationResult(HashData details, boolean validFormat, boolean verified, String formatErrorMessage) {
        this.details = details;
        this.validFormat = validFormat;
        this.verified = verified;
        this.formatErrorMessage = formatErrorMessage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // An exact class check rather than instanceof; the class is final, so both give the same
        // result.
        if (o == null || getClass() != o.getClass()) return false;
        VerificationResult result = (VerificationResult) o;
        return validFormat == result.validFormat && verified == result.verified && Objects.equals(details, result.details) && Objects.equals(formatErrorMessage, result.formatErrorMessage);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(details, validFormat, verified, formatErrorMessage);
    }

    @Override
    public final String toString() {
        // A null message is printed as 'null' inside the quotes by string concatenation.
        return "Result{details=" + details + ", validFormat=" + validFormat + ", verified=" + verified + ", formatErrorMessage='" + formatErrorMessage + "'}";
    }
}

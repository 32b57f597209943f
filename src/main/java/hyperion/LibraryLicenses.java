/*
 * Value object pairing a library list with a license list; equality, hashing and text are all
 * built from both fields.
 */
package hyperion;

import kotlin.Lazy;

public final class LibraryLicenses {
    public static final LibsCompanion Companion = new LibsCompanion();
    /**
     * Two lazily created values shared by every instance, built by InputUtils.create from PoolSpec
     * 28 and 29.
     */
    public static final Lazy[] DELEGATES = {InputUtils.create(2, new PoolSpec(28)),
            InputUtils.create(2, new PoolSpec(29))};
    public final LibraryList libraries;
    public final LicenseList licenses;

    public LibraryLicenses(LibraryList libraryList, LicenseList licenseList) {
        this.libraries = libraryList;
        this.licenses = licenseList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryLicenses)) {
            return false;
        }
        LibraryLicenses libs = (LibraryLicenses) other;
        // Both fields are dereferenced here and in hashCode, so they must be non-null.
        return this.libraries.equals(libs.libraries) && this.licenses.equals(libs.licenses);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the libraries hash plus the licenses hash, using the
        // same fields that equals compares.
        return (this.libraries.hashCode() * 31) + this.licenses.hashCode();
    }

    @Override
    public final String toString() {
        return "Libs(libraries=" + this.libraries + ", licenses=" + this.licenses + ")";
    }
}

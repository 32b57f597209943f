package hyperion;

/**
 * A licence of the bundled open-source libraries, as read from the "licenses" object of the raw
 * aboutlibraries.json (the AboutLibraries library's License, not on the class path). licenseKey is
 * the key it is listed under; libraries refer to it by that key.
 */
public final class LicenseEntry {
    public final String name;
    public final String url;
    public final String year;
    public final String spdxId;
    public final String licenseContent;
    public final String licenseKey;

    public LicenseEntry(String name, String url, String year, String spdxId, String licenseContent, String licenseKey) {
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.licenseContent = licenseContent;
        this.licenseKey = licenseKey;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LicenseEntry && ((LicenseEntry) other).licenseKey.equals(licenseKey);
    }

    @Override
    public int hashCode() {
        return licenseKey.hashCode();
    }

    @Override
    public String toString() {
        return "License(name=" + name + ", url=" + url + ", year=" + year + ", spdxId=" + spdxId + ", hash=" + licenseKey + ")";
    }
}

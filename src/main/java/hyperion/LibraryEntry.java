/*
 * Holds one library's metadata as public final fields. The constructor stores each argument as
 * given, without copying the list or sets, so later changes to those collections show through.
 */
package hyperion;

import java.util.List;
import java.util.Set;

/** One library of the licence list (about and licences page), read from the bundled JSON. */
public final class LibraryEntry {
    public final String uniqueId;
    public final String artifactVersion;
    public final String name;
    public final String description;
    public final String website;
    public final List developers;
    public final OrganizationEntry organization;
    public final ScmEntry scm;
    /**
     * Raw Set, like the raw List of developers: element types are not checked here, so readers
     * must cast what they take out.
     */
    public final Set licenses;
    public final Set funding;
    public final String tag;

    /**
     * Arguments come in field order, and nothing is validated, so a null argument stays null.
     */
    public LibraryEntry(String uniqueId, String artifactVersion, String name, String description, String website,
            List developers, OrganizationEntry organization, ScmEntry scm, Set licenses, Set funding, String tag) {
        this.uniqueId = uniqueId;
        this.artifactVersion = artifactVersion;
        this.name = name;
        this.description = description;
        this.website = website;
        this.developers = developers;
        this.organization = organization;
        this.scm = scm;
        this.licenses = licenses;
        this.funding = funding;
        this.tag = tag;
    }
}

/*
 * Keeps a name next to a set of package names. Adding a package already present or removing one
 * that is absent leaves the set unchanged, so isEmpty tells whether any package is still recorded.
 */
package hyperion;

import java.util.HashSet;

public final class PackageNameTracker {
    public String name;
    public final HashSet packages = new HashSet();

    public PackageNameTracker() {
    }

    public final void removePackage(String name) {
        this.packages.remove(name);
    }

    public final boolean isEmpty() {
        return this.packages.isEmpty();
    }

    public final void addPackage(String name) {
        this.packages.add(name);
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}

/*
 * Value object naming a drawable by icon-pack package and drawable name, with equality, hashing
 * and a readable string all built from those two fields.
 */
package hyperion;

public final class IconPackDrawableData extends DrawableData {

    public final String iconPackPackageName;

    public final String drawableName;

    public IconPackDrawableData(String driIconPackPackageName, String driDrawableName) {
        this.iconPackPackageName = driIconPackPackageName;
        this.drawableName = driDrawableName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconPackDrawableData)) {
            return false;
        }
        IconPackDrawableData other = (IconPackDrawableData) obj;
        // Fields are compared through ColorUtil.equalsNullable rather than String.equals, and both
        // must match for the objects to be equal.
        if (!ColorUtil.equalsNullable(this.iconPackPackageName, other.iconPackPackageName)) {
            return false;
        }
        if (!ColorUtil.equalsNullable(this.drawableName, other.drawableName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * package hash + drawable hash; for package "a" (97) and drawable "b"
        // (98) that gives 97 * 31 + 98 = 3105.
        return this.drawableName.hashCode() + (this.iconPackPackageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return IconVariantPicker.appendValue(
                new StringBuilder("IconPackDrawableData(iconPackPackageName=")
                        .append(this.iconPackPackageName)
                        .append(", drawableName="),
                this.drawableName,
                ')');
    }
}

/*
 * Immutable record of an item's name, version, enabled flag, description, width and height, all
 * fixed in the constructor.
 */
package hyperion;

public final class ItemMetadata {
    /**
     * name has no getter, so callers read this public field directly.
     */
    public final String name;
    public final int version;
    public final boolean enabled;
    public final String description;
    public final int width;
    public final int height;

    public ItemMetadata(String name, int version, boolean enabled, String description, int width, int height) {
        this.name = name;
        this.version = version;
        this.enabled = enabled;
        this.description = description;
        this.width = width;
        this.height = height;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getWidth() {
        return this.width;
    }
}

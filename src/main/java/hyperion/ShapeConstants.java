/*
 * Shared default ContentPadding: 12 for the first and third values, zero otherwise.
 */
package hyperion;

public abstract class ShapeConstants {
    public static final ContentPadding DEFAULT_PADDING = new ContentPadding(12.0f, 0.0f, 12.0f, 0.0f);
}

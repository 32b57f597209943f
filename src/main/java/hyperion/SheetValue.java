package hyperion;

/**
 * The colours of the icon edit sheet, as its theme (ContentScaffold) provides them under
 * SheetKeys.CURRENT; value is the sheet's content colour, a packed Compose colour.
 */
public final class SheetValue {
    // Material's baseline on-surface colours, light and dark.
    public static final SheetValue LIGHT = new SheetValue(ColorEquality.pack(0xFF1C1B1F));
    public static final SheetValue DARK = new SheetValue(ColorEquality.pack(0xFFE6E1E5));

    public final long value;

    public SheetValue(long value) {
        this.value = value;
    }
}

package hyperion;

/** The axis a layout or drag runs along. */
public enum LayoutAxis {
    Vertical,
    Horizontal
}

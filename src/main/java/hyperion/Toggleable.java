package hyperion;

/** Applies the status bar's icon style: light icons or dark, animated or at once. */
public interface Toggleable {
    void applyStatusBarStyle(Boolean light, boolean animate);
}

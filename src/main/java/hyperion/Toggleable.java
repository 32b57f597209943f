package hyperion;

/**
 * Applies the status bar's look: light (dark icons) or dark (light icons), animated or at once;
 * null keeps the look it has.
 */
public interface Toggleable {
    void applyStatusBarStyle(Boolean light, boolean animate);
}

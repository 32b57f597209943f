package hyperion;

/**
 * A search bar whose icons depend on preferences: picks them again when they may have changed,
 * and clears its inline search when the drawer resets.
 */
public interface IconChangeListener {
    void onIconChanged();

    void resetFallbackSearch();
}

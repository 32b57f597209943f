package hyperion;

/**
 * The filter screen's state (a Kotlin data class): whether its section is expanded, the filter is
 * selected and the filter is enabled. FilterToggleFunction flips one flag at a time through copy.
 */
public final class FilterToggleState {
    public final boolean expanded;
    public final boolean selected;
    public final boolean enabled;

    public FilterToggleState(boolean expanded, boolean selected, boolean enabled) {
        this.expanded = expanded;
        this.selected = selected;
        this.enabled = enabled;
    }

    /**
     * The data class's copy with defaults: a set bit of mask keeps the state's own value (bit 10
     * expanded, bit 11 selected, bit 12 enabled); the other parameters belong to fields the
     * callers always keep.
     */
    public static FilterToggleState copy(FilterToggleState state, boolean b0, boolean b1, Object o2,
            Object o3, Object o4, Object o5, Object o6, Object o7, Object o8, boolean expanded,
            boolean selected, boolean enabled, int mask) {
        return new FilterToggleState(
                (mask & 1024) != 0 ? state.expanded : expanded,
                (mask & 2048) != 0 ? state.selected : selected,
                (mask & 4096) != 0 ? state.enabled : enabled);
    }
}

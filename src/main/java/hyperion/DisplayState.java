/*
 * Immutable holder pairing a view holder state with its selected and visible flags.
 */
package hyperion;

public final class DisplayState {
    public final ViewHolderState item;
    public final boolean selected;
    public final boolean visible;

    public DisplayState(final ViewHolderState item, final boolean selected, final boolean visible) {
        this.item = item;
        this.selected = selected;
        this.visible = visible;
    }
}

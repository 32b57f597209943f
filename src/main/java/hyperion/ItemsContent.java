package hyperion;

import java.util.List;

/**
 * The items part of a labelled edit-sheet section (DrawableActionTask kind 1): the section's items
 * and the callbacks they report to, drawn by IconPackSectionKt.sectionItems.
 */
public final class ItemsContent implements BinaryFunction {
    public final boolean enabled;
    public final String label;
    public final ValueFunction onSelect;
    public final ValueFunction onChange;
    public final List items;

    public ItemsContent(boolean enabled, String label, ValueFunction onSelect, ValueFunction onChange, List items) {
        this.enabled = enabled;
        this.label = label;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = (Argument) composer;
        int flags = (Integer) changed;
        if (argument.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconPackSectionKt.sectionItems(items, label, enabled, onSelect, onChange, argument, 0);
        } else {
            argument.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

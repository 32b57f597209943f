package hyperion;

public interface ItemUpdateListener extends ItemListener {
    /**
     * Receives the source of the change and the item it changed.
     */
    void onItemChanged(ModifierSource modify, ItemData item);
}

/*
 * Applies a saved item order to the launcher and re-adds its items.
 */
package hyperion;

import java.util.ArrayList;

public final class ScreenOrder implements BubbleTextCallback {


    public ScreenOrder() {
        this.screens = new ArrayList<>();
        this.orderedIds = new ArrayList<>();
    }

    public ScreenOrder(ArrayList<? extends ItemInfo> screens, ArrayList<Long> orderedIds) {
        this.screens = screens;
        this.orderedIds = orderedIds;
    }

    @Override
    public void applyTo(LauncherCallbacks launcher) {
        ArrayList<ItemInfo> sameScreenItems = new ArrayList<>();
        ArrayList<ItemInfo> otherItems = new ArrayList<>();
        if (!screens.isEmpty()) {
            // The reference screen id comes from the element that IconVariantPicker.elementAt(1,
            // screens) returns. Items on that screen are separated from all others.
            long screenId = ((ItemInfo)IconVariantPicker.elementAt(1, screens)).screenId;
            for (ItemInfo info : screens) {
                if (info.screenId == screenId) {
                    sameScreenItems.add(info);
                } else {
                    otherItems.add(info);
                }
            }
        }

        BaseLauncher bubbleTextTag = (BaseLauncher)launcher;
        // The id order is applied before any items are added. Items on other screens go in first
        // with false, then the reference screen's items with true.
        bubbleTextTag.applyOrder(orderedIds);
        if (!otherItems.isEmpty()) {
            ((BaseLauncher)bubbleTextTag).addItems(otherItems, false);
        }
        if (!sameScreenItems.isEmpty()) {
            ((BaseLauncher)bubbleTextTag).addItems(sameScreenItems, true);
        }
        // Refreshes the workspace screens once, after every add has been made.
        bubbleTextTag.workspace.updateScreensAsync(false, null, 0, false);
    }

    public final ArrayList<? extends ItemInfo> screens;
    public final ArrayList<Long> orderedIds;
}

package hyperion;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

/**
 * A menu: appcompat's MenuBuilder, which does the work, with the names the menu adapter reads
 * (its expanded item, its non-action items and whether group dividers show).
 */
public class MenuModel extends MenuBuilder {
    public MenuItemImpl expandedItem;
    public ArrayList<MenuItemImpl> items;

    public MenuModel(Context context) {
        super(context);
    }

    /** Sorts the items into action and non-action items and keeps the non-action ones. */
    public void ensureItems() {
        this.items = getNonActionItems();
    }

    public boolean isShowingIcons() {
        return isGroupDividerEnabled();
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl item) {
        boolean expanded = super.expandItemActionView(item);
        if (expanded) {
            this.expandedItem = item;
        }
        return expanded;
    }

    @Override
    public boolean collapseItemActionView(MenuItemImpl item) {
        boolean collapsed = super.collapseItemActionView(item);
        if (collapsed) {
            this.expandedItem = null;
        }
        return collapsed;
    }
}

/*
 * List adapter over a menu model's items that hides the model's expanded item.
 * updateCheckedPosition finds that item's index, getCount reports one item fewer when it is found,
 * and getItem shifts later positions past it. Items come either from the model's full item list or
 * from its visible items, chosen once by the constructor flag. notifyDataSetChanged refreshes the
 * hidden index before notifying, so the index follows changes to the model's items.
 */
package hyperion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public boolean forceShowIcons;
    /**
     * Index of the hidden expanded item in the model's full item list, or -1 when no item is
     * hidden.
     */
    public int checkedPosition = -1;
    public final boolean useCachedItems;
    public final LayoutInflater inflater;
    public final MenuModel menuBuilder;
    public final int itemLayoutRes;

    public MenuItemAdapter(MenuModel menuBuilder, LayoutInflater inflater, boolean z, int itemLayoutRes) {
        this.useCachedItems = z;
        this.inflater = inflater;
        this.menuBuilder = menuBuilder;
        this.itemLayoutRes = itemLayoutRes;
        updateCheckedPosition();
    }

    /**
     * Compares items by identity. The index stays -1 when there is no expanded item or it is not
     * in the list.
     */
    public final void updateCheckedPosition() {
        MenuModel menuModel = this.menuBuilder;
        MenuItemImpl menuItemModel = menuModel.expandedItem;
        if (menuItemModel != null) {
            // The model must build its item list before the list is read.
            menuModel.ensureItems();
            ArrayList<MenuItemImpl> arrayList = menuModel.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == menuItemModel) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        boolean z = this.useCachedItems;
        MenuModel menuModel = this.menuBuilder;
        ArrayList<MenuItemImpl> visibleItems;
        if (z) {
            menuModel.ensureItems();
            visibleItems = menuModel.items;
        } else {
            visibleItems = menuModel.getVisibleItems();
        }
        // With an item hidden, the count is one less; for example, 5 items with the expanded item
        // at index 2 gives a count of 4.
        if (this.checkedPosition < 0) {
            return visibleItems.size();
        }
        return visibleItems.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int i3 = getItem(i).getGroupId();
        int i4 = i - 1;
        // The first row compares with its own group, so it never gets a group divider.
        int i5 = i4 >= 0 ? getItem(i4).getGroupId() : i3;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        boolean z = this.menuBuilder.isShowingIcons() && i3 != i5;
        // The divider shows only when icons are shown, the group changes and the view has no list
        // divider.
        listMenuItemView.setGroupDividerEnabled(z);
        MenuView.ItemView itemView = (MenuView.ItemView) view;
        // The flag only turns forced icons on; when it is false the view's current setting is left
        // as it is.
        if (this.forceShowIcons) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.initialize(getItem(i), 0);
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int i) {
        boolean z = this.useCachedItems;
        MenuModel menuModel = this.menuBuilder;
        ArrayList<MenuItemImpl> visibleItems;
        if (z) {
            menuModel.ensureItems();
            visibleItems = menuModel.items;
        } else {
            visibleItems = menuModel.getVisibleItems();
        }
        int i2 = this.checkedPosition;
        // Positions at or after the hidden index skip over it. With hidden index 2, position 1
        // stays 1 and position 2 maps to item 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return visibleItems.get(i);
    }
}

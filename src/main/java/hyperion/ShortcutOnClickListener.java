package hyperion;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.views.BaseDragLayer;
import com.android.launcher3.widget.WidgetsBottomSheet;

import projekt.launcher.R;

/**
 * A tap on an icon popup's App info (action 0) or Edit (action 1) shortcut: the item's app-info or
 * edit sheet (its layout, with the Compose view its content goes in) opens at the bottom of the home screen.
 */
public final class ShortcutOnClickListener implements View.OnClickListener {
    public final BaseLauncher launcher;
    public final ItemInfo itemInfo;
    public final int action;

    public ShortcutOnClickListener(BaseLauncher launcher, ItemInfo itemInfo, int action) {
        this.launcher = launcher;
        this.itemInfo = itemInfo;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        WidgetsBottomSheet sheet = (WidgetsBottomSheet) launcher.getLayoutInflater().inflate(action == 0
                ? R.layout.app_info_bottom_sheet : R.layout.edit_bottom_sheet, launcher.dragLayer, false);
        BaseDragLayer.LayoutParams params = new BaseDragLayer.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        launcher.dragLayer.addView(sheet, params);
        sheet.bindItemInfo(itemInfo);
    }
}

package hyperion;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.views.BaseDragLayer;

import java.util.Collections;

import projekt.launcher.views.EditBottomSheet;

/**
 * A tap on a folder option (FolderOptionsAdapter row): 0 sorts the folder's apps by name, 1 turns
 * the cover on or off, 2 shows or hides a cover folder's icon, or opens the folder's icon settings
 * (the edit sheet) for other folders. Changes are saved and the folder's views told.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final FolderOptionsAdapter adapter;
    public final int position;

    public OptionClickListener(FolderOptionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Folder folder = adapter.folder;
        FolderInfo info = folder.info;
        BaseLauncher launcher = folder.launcher;
        switch (position) {
            case 0:
                Collections.sort(info.contents, new ItemComparator(1));
                for (int i = 0; i < info.contents.size(); i++) {
                    ShortcutInfo item = info.contents.get(i);
                    item.rank = i;
                    launcher.model.updateItem(item);
                }
                break;
            case 1:
                info.isMask = !info.isMask;
                if (info.isMask && info.maskInfo == null) {
                    // The cover is the folder's first app.
                    info.maskInfo = info.new MaskInfo(null);
                }
                launcher.model.updateItem(info);
                break;
            default:
                if (info.isMask) {
                    info.showMaskIcon = !info.showMaskIcon;
                    launcher.model.updateItem(info);
                } else {
                    EditBottomSheet sheet = new EditBottomSheet(launcher, null);
                    BaseDragLayer.LayoutParams params = new BaseDragLayer.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM;
                    launcher.dragLayer.addView(sheet, params);
                    sheet.bindFolder(info, folder.folderIcon);
                    return;
                }
                break;
        }
        info.itemsChanged(false);
        adapter.notifyDataSetChanged();
    }
}

package hyperion;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.folder.FolderIcon;

/** Visits the icons the drawer shows (AppStore.addPromise), app icons and folder icons. */
public interface FolderIconCallback {
    void onBubbleTextChanged(BubbleTextView icon);

    void onFolderIconChanged(FolderIcon icon);
}

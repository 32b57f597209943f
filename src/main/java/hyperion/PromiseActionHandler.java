/*
 * Binds a PromiseAppInfo to launcher UI callbacks. Bubble views tagged with that exact object get
 * its level, folder icon changes are ignored, and applyTo registers a fresh handler for the same
 * promise in the launcher's app store.
 */
package hyperion;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.PromiseAppInfo;
import com.android.launcher3.folder.FolderIcon;

public final class PromiseActionHandler implements FolderIconCallback, BubbleTextCallback {
    public final PromiseAppInfo promise;

    public PromiseActionHandler(PromiseAppInfo promiseAppInfo) {
        this.promise = promiseAppInfo;
    }

    @Override
    public void onFolderIconChanged(FolderIcon folderIcon) {
    }

    @Override
    public void applyTo(LauncherCallbacks callbacks) {
        // The callbacks must be a BaseLauncher, or this cast throws ClassCastException.
        AppStore appStore = ((BaseLauncher) callbacks).appsView.localStore;
        appStore.addPromise(new PromiseActionHandler(this.promise));
    }

    @Override
    public void onBubbleTextChanged(BubbleTextView bubbleTextView) {
        Object tag = bubbleTextView.getTag();
        // This is an identity check, so a view tagged with an equal but different PromiseAppInfo
        // is left unchanged.
        if(tag == this.promise) {
            bubbleTextView.setLevel(this.promise.level);
        }
    }
}

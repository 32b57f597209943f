/*
 * Resolves the ViewModelStoreOwner for the current composition, preferring one supplied through
 * defaultProvider and otherwise looking it up from the current View.
 */
package hyperion;

import android.view.View;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewRootLocals {

    public static final ProvidableCompositionLocal defaultProvider = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueFactory(6));

    public static ViewModelStoreOwner rememberRootView(Argument composer) {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) composer.consume(defaultProvider);
        if (viewModelStoreOwner == null) {
            // Each branch opens a group with its own key, and endGroup below closes whichever was
            // opened, keeping the composer's group calls balanced.
            composer.startGroup(1260197609);
            viewModelStoreOwner = LauncherUtils.findViewModelStoreOwner((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            composer.startGroup(1260196493);
        }
        composer.endGroup(false);
        return viewModelStoreOwner;
    }
}

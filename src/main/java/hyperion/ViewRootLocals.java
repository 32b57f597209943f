package hyperion;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewRootLocals {

    public static final CompositionLocalRef defaultProvider = new CompositionLocalRef(new ValueProvider2(6));

    public static StoreOwner rememberRootView(Argument composer) {
        // Reads the owner provided through defaultProvider first. Only when none is provided does
        // it fall back to the current View.
        StoreOwner viewModelStoreOwner = (StoreOwner) composer.consume(defaultProvider);
        if (viewModelStoreOwner == null) {
            // Each branch opens its own group key, so both paths are tracked separately. Both
            // close through the single endGroup below.
            composer.startGroup(1260197609);
            viewModelStoreOwner = LauncherUtils.findViewModelStoreOwner((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
        } else {
            composer.startGroup(1260196493);
        }
        composer.endGroup(false);
        return viewModelStoreOwner;
    }
}

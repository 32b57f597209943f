package hyperion;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The pick of an icon in the chosen pack's icon list (kind 3): on the section's coroutine scope
 * the picked drawable becomes the sheet's icon, and the result listener (ShortcutActionHandler,
 * a folder's LambdaDispatcher kind 2) gets the drawable's name and the pack's package name, in
 * the (drawable, iconName, packageName) order of the gallery pick. A pack's icon is handed on
 * without its drawable: FolderCache.setIcon loads it from the pack by name, so it can be loaded
 * again on a new start; an app's own icon (the default pack) keeps its drawable.
 */
public final class PackLoaderEffect implements BinaryFunction {
    public final CoroutineScope scope;
    public final ValueFunction setDrawable;
    public final ComposableLambda onResult;
    public final MutableValue packageState;
    public final int kind;

    public PackLoaderEffect(CoroutineScope scope, ValueFunction setDrawable, ComposableLambda onResult, MutableValue packageState, int kind) {
        this.scope = scope;
        this.setDrawable = setDrawable;
        this.onResult = onResult;
        this.packageState = packageState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawableName, Object drawable) {
        Function2<Object, Object, Object> body = (launchScope, continuation) -> {
            setDrawable.apply(drawable);
            String pack = (String) packageState.getValue();
            onResult.onResult(pack == null || pack.isEmpty() ? (Drawable) drawable : null, drawableName, pack);
            return UnitValue.INSTANCE;
        };
        return LauncherUtils.newCoroutineWithDefaults(scope, null, 0, body, 3);
    }
}

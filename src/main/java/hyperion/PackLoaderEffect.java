package hyperion;

import android.graphics.drawable.Drawable;

import kotlinx.coroutines.CoroutineScope;

/**
 * The pick of an icon in the chosen pack's icon list (kind 3): on the section's coroutine scope,
 * BackupExporter variant 1 makes the picked drawable the sheet's icon, hands the icon's name and
 * the pack's package name to the result listener (ShortcutActionHandler, a folder's
 * LambdaDispatcher kind 2), which loads the icon from the pack by name, and clears the chosen pack.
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
        return LauncherUtils.newCoroutineWithDefaults(scope, null, 0,
                new BackupExporter(setDrawable, (Drawable) drawable, onResult, (String) drawableName, packageState, null), 3);
    }
}

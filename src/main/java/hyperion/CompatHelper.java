/*
 * Static wrappers around Android platform calls whose form differs between API levels. Some
 * forward straight to newer typed APIs, such as Bundle and Intent parcelable getters, layout
 * metrics, accessibility and stylus handwriting. Others branch on LauncherFlags booleans to choose
 * between a newer typed-flags or install-source API and an older int-based or deprecated one.
 * Several catch any Throwable and rethrow it unchanged through sneakyThrow, so checked exceptions
 * escape without changing the signatures. The methods keep no state, and none depends on another
 * having been called.
 */
package hyperion;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Build;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedDispatcher;

import com.android.launcher3.LauncherFlags;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class CompatHelper {
    /**
     * The class argument makes the platform check the element type of the stored list.
     */
    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    /**
     * Nothing is registered when the callback fails the CoreUtils.isNotNull check or when the node
     * finds no dispatcher. Pair each call with unregisterBackCallbackCompat using the same
     * callback object.
     */
    public static final void registerBackCallbackCompat(LayoutNodeHolder node, BackCallback callback) {
        if(CoreUtils.isNotNull(callback)) {
            OnBackInvokedDispatcher dispatcher = node.findOnBackInvokedDispatcher();
            if(dispatcher != null) {
                // The first argument is the callback priority passed to the platform dispatcher.
                dispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    public static final boolean isFallbackLineSpacingEnabled(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * Returns at once when hasSplashStyle is false. Otherwise, when PREVIEW_SDK_INT is 0, it looks
     * the setter up by name and invokes it with 1; on other builds it makes the typed call only
     * when hasTypedFlags is set. A missing method is swallowed, so the style is simply not
     * applied.
     */
    public static final void setSplashScreenStyleCompat(ActivityOptions options) {
        try {
            if(!LauncherFlags.hasSplashStyle) {
                return;
            }
            try {
                if(Build.VERSION.PREVIEW_SDK_INT == 0) {
                    // Release builds reach the setter reflectively.
                    Method method = ActivityOptions.class.getMethod("setSplashscreenStyle", Integer.TYPE);
                    Object[] args = new Object[1];
                    // The value 1 is autoboxed to Integer, which matches the Integer.TYPE
                    // parameter the lookup asked for.
                    args[0] = 1;
                    method.invoke(options, args);
                    return;
                }
                if(LauncherFlags.hasTypedFlags) {
                    options.setSplashScreenStyle(1);
                }
            }
            catch(NoSuchMethodError | NoSuchMethodException ignored) {
            }
        }
        catch(Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy the compiler's
            // flow checks.
            throw sneakyThrow(thrown);
        }
    }

    public static final void unregisterBackCallbackCompat(LayoutNodeHolder node, BackCallback callback) {
        if(CoreUtils.isNotNull(callback)) {
            OnBackInvokedDispatcher dispatcher = node.findOnBackInvokedDispatcher();
            if(dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // Both style values go into one LineBreakConfig, so the builder receives them together in
        // a single call.
        LineBreakConfig config = new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        builder.setLineBreakConfig(config);
    }

    public static final BoringLayout.Metrics getBoringMetrics(CharSequence c, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and null metrics, so the platform allocates a new
        // Metrics. The result is null when the text is not boring.
        return BoringLayout.isBoring(c, textPaint, textDirectionHeuristic, true, null);
    }

    public static boolean isTextSelectableCompat(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    public static Object getParcelableCompat(String str, Bundle bundle) {
        // Asking for the base Parcelable type lets any stored parcelable value match.
        Class clazz = android.os.Parcelable.class;
        Object parcelable = bundle.getParcelable(str, clazz);
        return parcelable;
    }

    /**
     * When the flag is set it returns the initiating package from InstallSourceInfo; otherwise it
     * uses the older installer lookup. NameNotFoundException and other failures are rethrown
     * unchanged.
     */
    public static final String getInstallerPackageNameCompat(PackageManager pm, String s) throws PackageManager.NameNotFoundException {
        try {
            if(LauncherFlags.hasInstallSourceInfo) {
                return pm.getInstallSourceInfo(s).getInitiatingPackageName();
            }
            return pm.getInstallerPackageName(s);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void startStylusHandwritingCompat(InputMethodManager inputMethodManager, View v) {
        inputMethodManager.startStylusHandwriting(v);
    }

    public static Object getParcelableExtraCompat(Intent intent) {
        // Reads only the "target_component" extra, typed as ComponentName.
        return intent.getParcelableExtra("target_component", ComponentName.class);
    }

    public static final void setEditorBoundsInfo(CursorAnchorInfo.Builder builder, BoundsSource bounds) {
        // The same bounds are converted twice, so the editor and handwriting rectangles are equal
        // but separate objects.
        EditorBoundsInfo info = new EditorBoundsInfo.Builder().setEditorBounds(BoundsUtil.toRect(bounds)).setHandwritingBounds(BoundsUtil.toRect(bounds)).build();
        builder.setEditorBoundsInfo(info);
    }

    public static final boolean isStaticFallbackLineSpacing(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static final List queryActivitiesCompat(PackageManager manager, Intent intent) {
        if(!LauncherFlags.hasTypedFlags) {
            // Both paths pass the same flag value 128, once as an int and once wrapped in
            // ResolveInfoFlags.
            return manager.queryIntentActivities(intent, 128);
        }

        PackageManager.ResolveInfoFlags flags = PackageManager.ResolveInfoFlags.of(128L);
        return manager.queryIntentActivities(intent, flags);
    }

    public static final void setHandwritingBoundsInfo(CursorAnchorInfo.Builder builder, BoundsSource bounds) {
        // This produces the same EditorBoundsInfo as setEditorBoundsInfo: editor and handwriting
        // bounds are both taken from one source.
        EditorBoundsInfo info = new EditorBoundsInfo.Builder().setEditorBounds(BoundsUtil.toRect(bounds)).setHandwritingBounds(BoundsUtil.toRect(bounds)).build();
        builder.setEditorBoundsInfo(info);
    }

    public static String getUniqueIdCompat(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static final PackageInfo getPackageInfoCompat(PackageManager manager, String s) throws PackageManager.NameNotFoundException {
        // Both paths request flags 0 and differ only in whether the flags are passed as an int or
        // as a typed PackageInfoFlags.
        if(!LauncherFlags.hasTypedFlags) {
            return manager.getPackageInfo(s, 0);
        }

        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
        return manager.getPackageInfo(s, flags);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates as is, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}

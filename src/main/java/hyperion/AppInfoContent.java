/*
 * Builds the app-info sheet's Compose UI from two invoke overloads. The two-argument invoke is the
 * sheet's root content: it emits a centred Column and hands this object in as the column's body.
 * The three-argument invoke is that body, and it emits the rows top to bottom in call order. The
 * icon bitmap is rendered once in the constructor, so every recomposition reuses the same
 * ImageBitmap.
 */
package hyperion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.format.Formatter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;

import java.io.File;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;
import projekt.launcher.views.AppInfoBottomSheet;

/**
 * The app-info sheet's content (AppInfoBottomSheet): the app's icon and label, then its package,
 * version, installer and APK file with its size, one line each, and the button that opens the app.
 */
public final class AppInfoContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    // Compose's Image for an ImageBitmap; its JVM name carries the value-class suffix, which Java
    // cannot spell.
    private static final MethodHandle IMAGE;

    static {
        try {
            // The function is found by its exact JVM name and parameter types, including the
            // trailing Composer, changed and default-mask ints.
            IMAGE = MethodHandles.publicLookup().findStatic(ImageKt.class, "Image-5h-nEew",
                    MethodType.methodType(void.class, ImageBitmap.class, String.class, Modifier.class, Alignment.class,
                            ContentScale.class, float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // An exception thrown here fails class initialisation, so the class cannot be used at
            // all once the lookup fails.
            throw new IllegalStateException(e);
        }
    }

    public final IconRenderer iconRenderer;
    public final ItemInfo itemInfo;
    public final PackageInfo packageInfo;
    public final File apkFile;
    public final boolean isSystemApp;
    public final boolean isSystemFromPlayStore;
    public final String installerName;
    public final AppInfoBottomSheet sheet;
    public final String packageName;
    public final boolean fromPlayStore;
    private final ImageBitmap icon;

    public AppInfoContent(IconRenderer iconRenderer, ItemInfo itemInfo, PackageInfo packageInfo, File apkFile,
            boolean isSystemApp, boolean isSystemFromPlayStore, String installerName, AppInfoBottomSheet sheet,
            String packageName, boolean fromPlayStore) {
        this.iconRenderer = iconRenderer;
        this.itemInfo = itemInfo;
        this.packageInfo = packageInfo;
        this.apkFile = apkFile;
        this.isSystemApp = isSystemApp;
        this.isSystemFromPlayStore = isSystemFromPlayStore;
        this.installerName = installerName;
        this.sheet = sheet;
        this.packageName = packageName;
        this.fromPlayStore = fromPlayStore;
        Context context = sheet.getContext();
        // The icon is loaded through the package manager and rendered for the item's user. recycle
        // is called only after the bitmap has been taken from createIcon's result.
        this.icon = AndroidImageBitmap_androidKt.asImageBitmap(
                iconRenderer.createIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()), itemInfo.user).bitmap);
        iconRenderer.recycle();
    }

    // The sheet's content: one centred column.
    @Override
    public Object invoke(Object composer, Object changed) {
        Argument argument = Argument.of(composer);
        int flags = (Integer) changed;
        // Unless the low two bits of changed equal 2, the body always runs. When they do equal 2,
        // shouldExecute decides whether it runs, and if not, skipToGroupEnd keeps what the last
        // composition emitted.
        if (argument.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Passing this as the Function3 makes the three-argument invoke the column's content.
            // The trailing zeros are the changed and default flags.
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                    (Function3) this, argument, 0, 0);
        } else {
            argument.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // The column: icon, label and the details.
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextStyle style = TextStyle.Companion.getDefault();
        try {
            // 248 leaves alignment, scale, alpha, colour filter and filter quality at their defaults.
            IMAGE.invoke(icon, (String) null, (Modifier) Modifier.Companion, (Alignment) null, (ContentScale) null, 0.0F,
                    (ColorFilter) null, 0, c, 0, 248);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors are rethrown unchanged. Only checked throwables,
            // which MethodHandle.invoke declares, are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        // A null title shows as "null" rather than failing.
        TextComponent.text(String.valueOf(itemInfo.title), Modifier.Companion, style, c);
        TextComponent.text(packageName, Modifier.Companion, style, c);
        // Shows a line such as "2.1 (210)": the version name and then the long version code.
        TextComponent.text(packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")", Modifier.Companion, style, c);
        // Apps with no installer name simply have no installer line, and the rows after it move
        // up.
        if (installerName != null) {
            TextComponent.text(installerName, Modifier.Companion, style, c);
        }
        // Shows the APK path and its size in short form, for example "/data/app/…/base.apk (12
        // MB)". File.length gives 0 for a missing file.
        TextComponent.text(apkFile.getPath() + " (" + Formatter.formatShortFileSize(sheet.getContext(), apkFile.length()) + ")",
                Modifier.Companion, style, c);
        // opens the app, after its lock check (SuspendLambda2 kind 3)
        TextComponent.text(sheet.getContext().getString(R.string.app_info_open),
                androidx.compose.foundation.FoundationModifiers.clickable(Modifier.Companion, true, null, new SuspendLambda2(3, sheet, itemInfo), 2),
                style, c);
        return Unit.INSTANCE;
    }
}

package hyperion;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import projekt.launcher.R;

/**
 * The icon shown before an icon pack's entry in the icon pack list (IconographySettings): the
 * pack app's icon. tag is the merged-lambda tag of the callers (10).
 */
public final class IconPackClick implements ComposableLambda {
    public final int tag;
    public final IconPackEntry iconPack;

    public IconPackClick(int tag, IconPackEntry iconPack) {
        this.tag = tag;
        this.iconPack = iconPack;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Argument composer = (Argument) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Drawable icon;
            try {
                icon = context.getPackageManager().getApplicationIcon(iconPack.packageName);
            } catch (PackageManager.NameNotFoundException e) {
                icon = context.getDrawable(R.mipmap.ic_launcher);
            }
            IconPreview.show(new BitmapImage(EmptyStackTrace.toBitmap(icon)), iconPack.name.toString(), IconographySettings.DEFAULT, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

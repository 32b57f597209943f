package hyperion;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import projekt.launcher.views.EditBottomSheet;

/**
 * Lookups of the edit sheet's icon section, done against the sheet's icon-pack cache. Kind 1
 * gives an icon pack's own app icon for its package name (pack chooser); kind 2 gives the drawable
 * of an icon entry (a pack drawable or an app's default icon); kind 0 gives the entry's name.
 */
public final class ArgLambda implements ValueFunction {
    public final EditBottomSheet sheet;
    public final int kind;

    public ArgLambda(EditBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 1:
                try {
                    return sheet.getContext().getPackageManager().getApplicationIcon((String) value);
                } catch (PackageManager.NameNotFoundException e) {
                    return null;
                }
            case 2:
                if (value instanceof IconPackDrawableData) {
                    IconPackDrawableData data = (IconPackDrawableData) value;
                    return sheet.cacheModel.loadDrawable(data.iconPackPackageName, data.drawableName);
                }
                Drawable icon = ((DefaultPackDrawableData) value).launcherActivityInfo.getIcon(0);
                return icon;
            default:
                if (value instanceof IconPackDrawableData) {
                    return ((IconPackDrawableData) value).drawableName;
                }
                return ((DefaultPackDrawableData) value).launcherActivityInfo.getLabel().toString();
        }
    }
}

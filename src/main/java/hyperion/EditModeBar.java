package hyperion;

import com.android.launcher3.views.OptionsPopupView;

/**
 * The bar of the home screen's edit mode: when shown it offers the home options (wallpapers,
 * widgets, settings) at the bottom of the screen. iconPacks records whether the edit mode was
 * opened to choose an icon pack.
 */
public final class EditModeBar {
    public final BaseLauncher launcher;
    public boolean visible;
    public boolean iconPacks;

    public EditModeBar(BaseLauncher launcher) {
        this.launcher = launcher;
    }

    public void show(boolean visible, boolean iconPacks) {
        this.visible = visible;
        this.iconPacks = iconPacks;
        if (visible) {
            OptionsPopupView.showAt(launcher, launcher.dragLayer.getWidth() / 2f,
                    launcher.dragLayer.getHeight() - launcher.dragLayer.getPaddingBottom());
        }
    }
}

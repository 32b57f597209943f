/*
 * Reads outline and drop-shadow settings from styled attributes and applies one of them as the
 * text paint's single shadow layer. Before that, applyShadow calls shouldShowIconText, which
 * decides from the view type, the item's container and launcher preferences whether a shadow is
 * wanted. When both colours are visible the paint is left alone and false is returned.
 */
package hyperion;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.views.smartspace.DoubleShadowTextView;

public final class IconTextShadow {
  public final float outlineRadius;
  public final int outlineColor;
  public final float shadowRadius;
  public final float shadowDx;
  public final float shadowDy;
  public final int shadowColor;

  public IconTextShadow(Context context, AttributeSet attrs, int defStyleAttr) {
    // Indices follow the attrSixGroup array: 0 is the outline radius, 1 the outline colour, 2 the
    // shadow radius, 3 the shadow colour, and 4 and 5 the x and y offsets. Dimensions are whole
    // pixels and default to zero.
    TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.attrSixGroup, defStyleAttr, 0);
    this.outlineRadius = array.getDimensionPixelSize(0, 0);
    this.outlineColor = array.getColor(1, 0);
    this.shadowRadius = array.getDimensionPixelSize(2, 0);
    this.shadowDx = array.getDimensionPixelSize(4, 0);
    this.shadowDy = array.getDimensionPixelSize(5, 0);
    this.shadowColor = array.getColor(3, 0);
    array.recycle();
  }

  public static boolean shouldShowIconText(TextView textView) {
    if (textView instanceof BubbleTextView) {
      boolean showShadow = true;
      View view = (BubbleTextView) textView;
      View anchor = view;
      // An icon inside a folder takes its item info from the FolderIcon parent's tag.
      if (view.getParent() instanceof FolderIcon) {
        anchor = (View) view.getParent();
      }
      Object tag = anchor.getTag();
      ItemInfo itemInfo = null;
      if (tag instanceof ItemInfo) {
        itemInfo = (ItemInfo) tag;
      }
      HashSet activeSet = App.listeners;
      LauncherPreferences prefs = PrefsHolder.getPrefs();
      // Container -101 is the dock, -100 the workspace.
      if (itemInfo != null && itemInfo.container == -101) {
        // In the dock the shadow defaults to shown, and the shadow preference is read only when
        // dock icon text is enabled.
        if (prefs.preferences.getBoolean("pref_enable_dock_icon_text", false)) {
          showShadow = prefs.preferences.getBoolean("pref_enable_icon_text_shadow_dock", true);
        }
        return showShadow;
      } else if (itemInfo == null || itemInfo.container != -100 || !prefs.preferences.getBoolean("pref_enable_workspace_icon_text", true)) {
        return true;
      } else {
        return prefs.preferences.getBoolean("pref_enable_icon_text_shadow", true);
      }
    } else if (!(textView instanceof DoubleShadowTextView)) {
      return true;
    } else {
      HashSet activeSet = App.listeners;
      return ((Boolean) PrefsHolder.getShadowPrefs().shadowEnabled.get()).booleanValue();
    }
  }

  public final boolean applyShadow(TextView textView) {
    int alpha = Color.alpha(textView.getCurrentTextColor());
    int shadowAlpha = Color.alpha(this.shadowColor);
    int outlineAlpha = Color.alpha(this.outlineColor);
    // If the text is fully transparent, or both shadow colours are, any existing layer is cleared.
    // For example, text alpha 0 clears it even when both colours are opaque.
    if (alpha == 0 || (shadowAlpha == 0 && outlineAlpha == 0) || !shouldShowIconText(textView)) {
      textView.getPaint().clearShadowLayer();
      return true;
    } else if (outlineAlpha > 0 && shadowAlpha == 0) {
      // Outline only: an unshifted blur whose colour alpha is combined with the text alpha.
      textView.getPaint().setShadowLayer(this.outlineRadius, 0.0f, 0.0f, DoubleShadowBubbleTextView.applyAlpha(this.outlineColor, alpha));
      return true;
    } else if (shadowAlpha <= 0 || outlineAlpha != 0) {
      return false;
    } else {
      textView.getPaint().setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, DoubleShadowBubbleTextView.applyAlpha(this.shadowColor, alpha));
      return true;
    }
  }
}

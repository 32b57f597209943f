/*
 * Draws a notification badge onto a corner of an icon: a shadow bitmap, then a filled circle, and
 * optionally a count. The style, corner and size come from shared preferences. loadPreferences
 * reads those preferences, clears any unrecognised values, and then computes dotSize, inset, the
 * shadow bitmap and radius. The constructor runs it once so that draw has this state, and draw
 * works in a saved and restored canvas frame.
 */
package hyperion;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.HashSet;

import projekt.launcher.App;

public final class NotificationBadge {
  // Values stored for "pref_icon_badging_placement"
  private static final int BADGE_TOP_RIGHT = 1;
  private static final int BADGE_TOP_LEFT = 2;
  private static final int BADGE_BOTTOM_RIGHT = 3;
  private static final int BADGE_BOTTOM_LEFT = 4;

  /**
   * The text style gets a larger badge than the dot style.
   */
  private static final float BADGE_MULTIPLIER_TEXT = 0.38f;
  private static final float BADGE_MULTIPLIER_DOT = 0.3f;
  private static final float BADGE_INSET_MULTIPLIER = 0.02f;

  public final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
  public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Context context;
  public final int density;

  public Bitmap shadowBitmap;
  public float shadowOffset, radius, dotSize;
  public int inset, textBaseline, badgePlacement;
  public boolean showText;

  public NotificationBadge(Context context, int density) {
    this.context = context;
    this.density = density;
    this.textPaint.setTextAlign(Paint.Align.CENTER);
    // Passing null means no anchor callback is handed on to TextSizeCallback.
    loadPreferences(null);
  }

  public void draw(Canvas canvas, int color, BadgeInfo badge, Rect rect, float scale, Point v) {
    if (rect == null || v == null) return;
    // The badge fill is forced fully opaque whatever alpha the caller passes.
    color = ColorUtils.withAlpha(color, 0xFF);
    textPaint.setColor((Integer) Results.unwrap(ContrastColors.forBackground(color)));
    canvas.save();
    float gx;
    // The badge centre sits half a dot inside the chosen edge, e.g. a dotSize of 30 and rect.right
    // of 100 give gx = 85.
    if (badgePlacement == BADGE_BOTTOM_LEFT || badgePlacement == BADGE_TOP_LEFT) gx = rect.left + dotSize / 2;
    else gx = rect.right - dotSize / 2;
    float gy;
    if (badgePlacement == BADGE_BOTTOM_LEFT || badgePlacement == BADGE_BOTTOM_RIGHT) gy = rect.bottom - dotSize / 2;
    else gy = rect.top + dotSize / 2;
    // The offset is capped by v, so a small v.x or v.y limits how far the inset moves the badge.
    canvas.translate(gx + Math.min(inset, v.x), gy - Math.min(inset, v.y));
    canvas.scale(scale, scale);

    shadowPaint.setColor(Color.BLACK);
    // shadowOffset is minus half the bitmap height, so the bitmap is drawn centred on the
    // translated origin.
    canvas.drawBitmap(shadowBitmap, shadowOffset, shadowOffset, shadowPaint);

    shadowPaint.setColor(color);
    canvas.drawCircle(0, 0, radius, shadowPaint);

    if (showText && badge != null) {
      // Any count from 10 up becomes "9+", and a count of 0 or less draws no text, e.g. 12 shows
      // "9+".
      int count = Math.min(badge.notificationCount, 999);
      if (count > 0) {
        String text = count > 9 ? "9+" : String.valueOf(count);
        canvas.drawText(text, 0, textBaseline / 2.0f, textPaint);
      }
    }
    // Restoring undoes the translate and scale so later drawing on this canvas is unaffected.
    canvas.restore();
  }

  public void loadPreferences(BadgeAnchor cb) {
    HashSet<?> appSet = App.listeners;
    LauncherPreferences launcherPreferences = LauncherPreferences.getInstance();
    SharedPreferences preferences = launcherPreferences.preferences;

    // Unknown styles are removed and fall back to the dot
    String style = preferences.getString("pref_icon_badging_style", "dot");
    if (ColorUtil.areEqual(style, "dot")) {
      showText = false;
    } else if (ColorUtil.areEqual(style, "text")) {
      showText = true;
    } else {
      // commit writes synchronously, so the bad key is gone before placement is read.
      SharedPreferences.Editor editor = preferences.edit();
      editor.remove("pref_icon_badging_style");
      editor.commit();
      showText = false;
    }

    switch (preferences.getString("pref_icon_badging_placement", "top_right")) {
      case "bottom_left":
        badgePlacement = BADGE_BOTTOM_LEFT;
        break;
      case "top_left":
        badgePlacement = BADGE_TOP_LEFT;
        break;
      case "bottom_right":
        badgePlacement = BADGE_BOTTOM_RIGHT;
        break;
      case "top_right":
        badgePlacement = BADGE_TOP_RIGHT;
        break;
      default: {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("pref_icon_badging_placement");
        editor.commit();
        badgePlacement = BADGE_TOP_RIGHT;
      }
    }

    var factor = showText ? BADGE_MULTIPLIER_TEXT : BADGE_MULTIPLIER_DOT;
    // The size preference is a percentage, e.g. density 100, dot style and 150 give dotSize 45 and
    // inset round(0.02 × 100 × 1.5) = 3.
    dotSize = (factor * density) * ((float) preferences.getInt("pref_notification_dot_size", 100) / 100);
    inset = Math.round((BADGE_INSET_MULTIPLIER * density) * ((float) preferences.getInt("pref_notification_dot_size", 100) / 100));

    var cfg = Math.round(dotSize);
    var iconFactory = new BadgeIconFactory(0);
    // Blur and shadow distance scale with the rounded dot size, so the shadow keeps its
    // proportions at every size.
    iconFactory.shadowBlur = 1.0f * cfg / 32.0f;
    iconFactory.shadowDistance = 1.0f * cfg / 16.0f;
    shadowBitmap = iconFactory.createBadge(cfg / 2.0f, cfg, cfg);
    shadowOffset = -shadowBitmap.getHeight() * 0.5f;
    // radius is read from the factory after createBadge, which is the value the circle in draw
    // uses.
    radius = iconFactory.radius;

    var cb1 = new TextSizeCallback(cfg, this, cb);
    ColorUtil.loadSecondaryTypeface(context, cb1);
  }
}

package hyperion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import projekt.launcher.R;

/**
 * The scrim over the workspace and the dock, behind the drawer (@id/scrim_view): a drawable
 * filling the view whose alpha follows the home screen's state (0 on the workspace, up to 255
 * behind the drawer) and whose tint follows the theme. buttonBounds is the dock's all-apps button,
 * just above the dock, offered to accessibility with the home screen's options as actions (each
 * id is its label's string id); it shows, and a tap on it opens the drawer, only while
 * pages_show_app_drawer_icon is on (DrawerFlags.hideAppDrawerIcon off). The view takes no touch
 * but the button's.
 */
public class ScrimDrawableView extends View {
    public static final int ACTION_WALLPAPERS = R.string.wallpaper_button_text;
    public static final int ACTION_WIDGETS = R.string.widget_button_text;
    public static final int ACTION_SETTINGS = R.string.settings_button_text;
    public static final int ACTION_EXTRA_OPTION = R.string.edit_home_button_text;

    /** The scrim's alpha, 0..255. */
    public static final Property<ScrimDrawableView, Integer> scrimProgress =
            new Property<ScrimDrawableView, Integer>(Integer.class, "scrimProgress") {
                @Override
                public Integer get(ScrimDrawableView view) {
                    return view.currentAlpha;
                }

                @Override
                public void set(ScrimDrawableView view, Integer alpha) {
                    if (view.currentAlpha != alpha) {
                        view.currentAlpha = alpha;
                        view.drawable.setAlpha(alpha);
                        view.invalidate();
                    }
                }
            };

    public final BaseLauncher launcher;
    public final Drawable drawable = new ColorDrawable(Color.BLACK);
    public int currentAlpha = 0;
    public final Rect buttonBounds = new Rect();
    public final int[] tempLocation = new int[2];
    public final Rect tempRect = new Rect();
    /** The all-apps button as a virtual view: a click on it opens the drawer. */
    public final AllAppsButtonAccessibilityHelper accessibilityHelper;
    /** The all-apps button's icon; null while the button is hidden. */
    public final Drawable buttonIcon;

    public ScrimDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        launcher = BaseLauncher.fromContext(context);
        drawable.setAlpha(currentAlpha);
        accessibilityHelper = new AllAppsButtonAccessibilityHelper(this);
        buttonIcon = DrawerFlags.hideAppDrawerIcon ? null : context.getDrawable(R.drawable.ic_allapps);
        if (buttonIcon != null) {
            ViewCompat.setAccessibilityDelegate(this, accessibilityHelper);
        }
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        return buttonIcon != null && accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    /** A tap on the shown button opens the drawer, as the button's click does for accessibility. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (buttonIcon == null || !buttonBounds.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            accessibilityHelper.performAction(1, AccessibilityNodeInfoCompat.ACTION_CLICK);
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int width = right - left;
        int height = bottom - top;
        // the dock and this view share their parent, and the dock is laid out first
        int buttonBottom = launcher.hotseat != null && launcher.hotseat.isShown() ? launcher.hotseat.getTop() - top : height;
        buttonBounds.set((width - size) / 2, buttonBottom - size, (width + size) / 2, buttonBottom);
        drawable.setBounds(0, 0, width, height);
        if (buttonIcon != null) {
            int inset = (size - buttonIcon.getIntrinsicWidth()) / 2;
            buttonIcon.setBounds(buttonBounds.left + inset, buttonBounds.top + inset, buttonBounds.right - inset, buttonBounds.bottom - inset);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentAlpha > 0) {
            drawable.draw(canvas);
        }
        if (buttonIcon != null) {
            buttonIcon.draw(canvas);
        }
    }
}

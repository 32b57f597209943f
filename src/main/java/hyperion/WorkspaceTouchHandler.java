/*
 * Drives long-press and tap handling for the launcher workspace. On ACTION_DOWN inside the inset
 * drag bounds, onTouch sets state 1 and posts this Runnable with the system long-press timeout. If
 * run() fires while state is still 1, it shows the options popup or dialog, or in edit mode
 * long-clicks the current page. After that, onTouch sends the workspace one cancelled event and
 * swallows the rest of the gesture. Lifting a finger while the workspace touchState is 0 sends a
 * tap command to the live wallpaper, and cancelLongPress resets the timer and flags between
 * gestures.
 */
package hyperion;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.android.launcher3.CellLayout;
import com.android.launcher3.Workspace;
import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.views.OptionsPopupView;

import projekt.launcher.ProjektLauncher;

public final class WorkspaceTouchHandler implements View.OnTouchListener, Runnable {
    public final Workspace workspace;
    public final BaseLauncher launcher;
    /**
     * Compared against the finger's travel on ACTION_UP in edit mode to tell a tap that leaves
     * edit mode from a drag.
     */
    public final int touchSlop;
    public final PointF downPoint = new PointF();
    public final Rect dragBounds = new Rect();

    /**
     * Set only when run() shows the options popup, and cleared by cancelLongPress; while true it
     * suppresses the wallpaper tap for one wallpaper package.
     */
    public boolean popupShown;
    /**
     * Recorded on ACTION_DOWN only when isScrolling is true, and read back only on ACTION_UP under
     * the same condition.
     */
    public float downX;
    public float downY;
    // 0: idle, 1: long press pending, 2: long press fired, 3: touch taken over by the long press
    public int state = 0;

    public WorkspaceTouchHandler(final BaseLauncher launcher, final Workspace workspace) {
        this.launcher = launcher;
        this.workspace = workspace;
        this.touchSlop = ViewConfiguration.get(launcher).getScaledTouchSlop();
    }

    /**
     * Removing the posted callback keeps run() from firing later, and every ACTION_DOWN calls this
     * before posting again, so at most one timer is pending.
     */
    public final void cancelLongPress() {
        workspace.removeCallbacks(this);
        state = 0;
        popupShown = false;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final Workspace ws = workspace;
        boolean tapHandled = false;
        boolean consumed = false;
        final int action = event.getActionMasked();
        // This is true in edit mode unless keepEditModeOnTap is set, and only then can a short
        // ACTION_UP leave edit mode.
        final boolean isScrolling = launcher.isInState(LauncherState.EDIT_MODE) && !ws.keepEditModeOnTap;

        if (action == MotionEvent.ACTION_DOWN) {
            if (isScrolling) {
                this.downX = event.getX();
                this.downY = event.getY();
            }

            // A long press is considered only when no blocker is found and the launcher is in
            // NORMAL or EDIT_MODE.
            if (DragGuard.findBlocker(launcher, 2047) == null) {
                tapHandled = launcher.isInState(LauncherState.NORMAL) || launcher.isInState(LauncherState.EDIT_MODE);
            }
            if (tapHandled) {
                // Only start a long press away from the insets and edge margin
                final WidgetItem windowInfo = launcher.deviceProfile;
                final View dl = launcher.dragLayer;
                final Rect margins = windowInfo.margins;
                final int minX = margins.left;
                final int minY = margins.top;
                final int maxX = dl.getWidth() - margins.right;
                final int maxY = dl.getHeight() - margins.bottom;
                final Rect r = this.dragBounds;
                r.set(minX, minY, maxX, maxY);
                final int inset = windowInfo.inset;
                // Each side shrinks by inset. For example, a 1080x1920 drag layer with top margin
                // 60, bottom margin 120 and inset 16 gives bounds (16,76)-(1064,1784), so a touch
                // at x=10 starts no long press.
                r.inset(inset, inset);
                final int touchX = (int) event.getX();
                final int touchY = (int) event.getY();
                tapHandled = r.contains(touchX, touchY);
            }
            cancelLongPress();
            if (tapHandled) {
                this.state = 1;

                final float x = event.getX();
                final float y = event.getY();
                this.downPoint.set(x, y);
                ws.postDelayed(this, (long) ViewConfiguration.getLongPressTimeout());
            }
            ws.onTouchEvent(event);
            // ACTION_DOWN is always consumed, so this listener keeps receiving the rest of the
            // gesture.
            return true;
        }

        else if (action == MotionEvent.ACTION_UP) {
            if (isScrolling) {
                final float dx = Math.abs(this.downX - event.getX());
                final float dy = Math.abs(this.downY - event.getY());
                // Both axes must move no more than touchSlop. With a slop of 24, down at (100,200)
                // and up at (110,215) gives dx 10 and dy 15, which exits edit mode; a 30px move in
                // x does not.
                if (!(dx > this.touchSlop) && !(dy > this.touchSlop)) {
                    ws.exitEditMode();
                    cancelLongPress();
                    return false;
                }
            }
        }

        // Events skip this block only in edit mode, when the page is not being edited without icon
        // packs and the action is a MOVE, or an UP with keepEditModeOnTap set; those events go
        // straight to the workspace at the end.
        if ((ws.editingPage && !ws.showingIconPacks)
                || !launcher.isInState(LauncherState.EDIT_MODE)
                || (action != MotionEvent.ACTION_MOVE && (action != MotionEvent.ACTION_UP || !ws.keepEditModeOnTap))) {
            // The workspace sees a single CANCEL copy of the event so it abandons its own gesture.
            // The action is then restored and state 3 stops any further forwarding.
            if (this.state == 2) {
                event.setAction(MotionEvent.ACTION_CANCEL);
                ws.onTouchEvent(event);
                event.setAction(action);
                this.state = 3;
            }
            consumed = true;
            // State 3 consumes silently and state 1 forwards and consumes, while state 0 neither
            // forwards nor consumes.
            if (this.state != 3) {
                consumed = false;
                if (this.state == 1) {
                    ws.onTouchEvent(event);
                    consumed = true;
                    // A nonzero touchState ends the pending long press.
                    if (ws.touchState != 0) {
                        cancelLongPress();
                    }
                }
            }
            if (((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_POINTER_UP)) && ws.touchState == 0) {
                final CellLayout currentLayout = (CellLayout) ws.getChildAt(ws.currentPage);
                if (currentLayout != null) {
                    tapHandled = false;
                    // After the options popup, Kustom wallpapers get no tap command
                    if (this.popupShown) {
                        final WallpaperManager wm = WallpaperManager.getInstance(launcher);
                        final WallpaperInfo info = wm.getWallpaperInfo();
                        String pkg;
                        if (info != null) {
                            pkg = info.getPackageName();
                        } else {
                            pkg = "";
                        }
                        if (pkg.equals("org.kustom.wallpaper")) {
                            tapHandled = true;
                        }
                    }
                    if (!tapHandled) {
                        final int[] location = ws.tempXY;
                        ws.getLocationOnScreen(location);
                        final int actionIndex = event.getActionIndex();
                        // This adds the pointer's coordinates to the workspace's on-screen origin;
                        // with the workspace at (0,72) and the pointer at (300,400), the command
                        // goes to (300,472).
                        location[0] += (int) event.getX(actionIndex);
                        location[1] += (int) event.getY(actionIndex);
                        // getAction() equals 1 only for a primary ACTION_UP; a pointer-up keeps
                        // its pointer index in the value, so it is sent as a secondary tap.
                        ws.wallpaperManager.sendWallpaperCommand(ws.getWindowToken(), event.getAction() == 1 ? "android.wallpaper.tap" : "android.wallpaper.secondaryTap", location[0], location[1], 0, null);
                    }
                }
            }

            // Ending the gesture always clears the timer and popupShown, so the next ACTION_DOWN
            // starts from state 0.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                cancelLongPress();
            }
            return consumed;
        }

        ws.onTouchEvent(event);
        return false;
    }

    @Override
    public final void run() {
        // A cancelled or already-fired press leaves state other than 1, so a late callback does
        // nothing.
        final boolean dragActive = this.state == 1;
        if (dragActive) {
            final boolean scrolling = launcher.isInState(LauncherState.EDIT_MODE);
            final DragGuard guard = DragGuard.findBlocker(launcher, 2047);
            // Because scrolling is the EDIT_MODE check, this branch needs NORMAL state with no
            // blocker; edit mode falls to the else branch.
            if (guard == null
                    && (launcher.isInState(LauncherState.NORMAL) || launcher.isInState(LauncherState.EDIT_MODE))
                    && !scrolling) {
                this.state = 2;
                final ViewParent parent = workspace.getParent();
                // This stops the parent from intercepting the rest of the gesture, which onTouch
                // now cancels for the workspace.
                parent.requestDisallowInterceptTouchEvent(true);
                workspace.performHapticFeedback(0, 1);

                final boolean dialogAllowed = launcher.isDialogAllowed();
                final kotlin.Lazy dialog = ((ProjektLauncher) launcher).dialog;
                final boolean showing = ((DialogHost) dialog.getValue()).isShowing();
                // When the dialog is not allowed, the popup opens at the recorded down point; when
                // it is allowed, the dialog is shown instead. If it is already showing, only state
                // 2 is set.
                if (!dialogAllowed && !showing) {
                    final UserEventDispatcher controller = launcher.getUserEventDispatcher();
                    final PointF downPoint = this.downPoint;
                    final float downX = downPoint.x;
                    final float downY = downPoint.y;
                    controller.getClass();
                    OptionsPopupView.showAt(launcher, downX, downY);
                    this.popupShown = true;
                }
                else if (dialogAllowed && !showing) {
                    ((DialogHost) dialog.getValue()).show();
                }
            } else {
                // In edit mode the long press becomes a long click on the current page's child;
                // any other blocked case just cancels.
                if (scrolling) {
                    this.state = 2;
                    final int currentPage = workspace.currentPage;
                    final View child = workspace.getChildAt(currentPage);
                    final View.OnLongClickListener listener = AppFilterRule.longClickListener;
                    listener.onLongClick(child);
                } else {
                    this.cancelLongPress();
                }
            }
        }
    }
}

/*
 * Runs one launcher drag-and-drop gesture at a time. startDrag builds a fresh DragObject and adds
 * a DragView to the drag layer. Each touch then goes through moveTo, which places the view, finds
 * the drop target under the point and sends enter, over and exit calls. A drag can start deferred:
 * while isDropAnimating is set, beginDrag runs only once the source reports that the move distance
 * passed its threshold. onDragEnd checks the velocity tracker for a fling at the delete target,
 * picks a target and hands off to dropOn, then resetState removes the view and recycles the
 * tracker. cancelDrag ends through the same resetState path without dropping.
 */
package hyperion;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.launcher3.ButtonDropTarget;
import com.android.launcher3.Workspace;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.views.BaseDragLayer;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * The main class used to manage drag and drop.
 */
public final class DragController implements TouchHoverListener {

    /**
     * Holds the velocity tracker shared by touch and hover handling, plus the cached delete target
     * and the fling threshold that onDragEnd reads.
     */
    public final DragHelper flingHelper;
    public final BaseLauncher launcher;
    public final Rect hitRect = new Rect(); // Temporary rectangle to store drop targets' hit rects.
    /**
     * Shared output buffer: findDropTarget writes target-local coordinates here and dropOn reads
     * them back, so the buffer must be filled (moveTo and onDragEnd do this) before dropOn runs.
     */
    public final int[] tmpLocation = new int[2];
    /**
     * Only read here, as the token passed to InputUtils.hideSoftInput at the start of each drag,
     * so it has to be assigned from outside.
     */
    public IBinder windowToken;
    /**
     * Set in startDrag only for non-accessible drags and cleared in resetState; isDragging tests
     * it first.
     */
    public AbstractValueHolder springLoadedController = null;
    public Workspace workspace;
    /**
     * Replaced by a new object on each startDrag and not cleared by resetState, so it still refers
     * to the last drag after that drag ends.
     */
    public DragObject dragObject;
    /**
     * Set in startDrag and nulled in dispatchDragEnd; beginDrag, moveTo and dispatchDragEnd read
     * dragOptions.source without a null check, so they expect a drag to be active.
     */
    public DragOptions dragOptions;
    /**
     * Last touch point in drag layer coordinates, taken from ACTION_DOWN or options.touchPoint;
     * startDrag anchors the view here and animateDragView aims at it.
     */
    public int lastTouchX;
    public int lastTouchY;
    // State variables.
    public DropTarget currentDropTarget;
    /**
     * True while a drag is deferred: startDrag sets it when the source is not yet beyond its
     * threshold, and beginDrag or dispatchDragEnd clears it.
     */
    public boolean isDropAnimating;
    // Registered drop targets.
    public final ArrayList<DropTarget> dropTargets = new ArrayList<>();
    /**
     * Gets onEvent at drag start and onFinished at drag end; both loops run over a copy, so a
     * listener may change this list during its callback.
     */
    public final ArrayList<ItemCallbacks> dragListeners = new ArrayList<>();
    // Variables to keep track of current and previous dragging points.
    public final int[] lastMovePos = new int[2];
    /**
     * Wall-clock time of the last ACTION_UP seen by onTouchEvent, or -1 before any.
     */
    public long lastTouchUpTime = -1;
    // Distance moved since the drag started.
    public int totalMoveDistance = 0;
    // Reused buffer for the clamped touch point.
    public final int[] clampedLocation = new int[2];
    /**
     * Reused by getClampedTouchPoint to hold the drag layer's visible bounds.
     */
    public final Rect visibleRect = new Rect();

    public DragController(BaseLauncher launcher) {
        this.launcher = launcher;
        // One helper is created here and reused across drags.
        flingHelper = new DragHelper(launcher);
    }

    /**
     * Marks the drag as really started: tells the source, clears the deferred flag and notifies
     * each listener from a snapshot of the list.
     */
    public final void beginDrag() {
        if (dragOptions.source != null) {
            dragOptions.source.onDragStateChanged(dragObject, true);
        }

        isDropAnimating = false;

        ItemCallbacks[] listeners = new ArrayList<>(dragListeners).toArray(new ItemCallbacks[dragListeners.size()]);
        for (ItemCallbacks listener : listeners) {
            listener.onEvent(dragObject, dragOptions);
        }
    }

    /**
     * Returns the first enabled target, scanning from last registered to first, whose hit rect
     * contains (x, y), and writes the point mapped into that target's coordinates into coordinate.
     * If none matches, it falls back to launcher.workspace with the point mapped into workspace
     * coordinates. The raw (x, y) stored on dragObject may be overwritten by callers. Example: if
     * two enabled targets overlap at the point, the one added later wins.
     */
    public final DropTarget findDropTarget(final int x, final int y, final int[] coordinate) {
        dragObject.x = x;
        dragObject.y = y;

        DropTarget topDropTarget = null;
        final Rect r = hitRect;
        ArrayList targets = dropTargets;
        // Reverse order gives later-registered targets priority where hit rects overlap; the break
        // stops at the first hit.
        for (int i = targets.size() - 1; i >= 0; i--) {
            final DropTarget target = (DropTarget) targets.get(i);
            if (!target.isDropEnabled())
                continue;
            target.getHitRect(r);
            if (!r.contains(x, y))
                continue;

            coordinate[0] = x;
            coordinate[1] = y;
            final DragLayer dragLayer = launcher.dragLayer;
            final View target1 = (View) target;
            dragLayer.getClass();
            com.android.launcher3.Utilities.mapCoordInSelfToDescendant(target1, dragLayer, coordinate);

            if (topDropTarget == null) {
                topDropTarget = target;
            }
            break;
        }

        // No registered target contains the point, so the workspace takes the drop.
        if (topDropTarget == null) {
            coordinate[0] = x;
            coordinate[1] = y;
            final DragLayer dragLayer = launcher.dragLayer;
            final Workspace workspace = launcher.workspace;
            dragLayer.getClass();
            com.android.launcher3.Utilities.mapCoordInSelfToDescendant(workspace, dragLayer, coordinate);

            topDropTarget = launcher.workspace;
        }
        return topDropTarget;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        // Accessible drags are driven by other input, so their touch events are not consumed here.
        final DragOptions options = dragOptions;
        if (options != null && options.accessibleDrag)
            return false;

        final DragHelper helper = flingHelper;
        // Created lazily because resetState recycles the tracker and nulls it; the next event
        // after a drag gets a new one.
        if (helper.velocityTracker == null) {
            helper.velocityTracker = VelocityTracker.obtain();
        }
        helper.velocityTracker.addMovement(ev);

        final int action = ev.getAction();
        // Clamped to the drag layer's visible area, so the stored down point always lies on
        // screen.
        final int[] point = getClampedTouchPoint(ev.getX(), ev.getY());
        final int touchX = point[0];
        final int touchY = point[1];
        if (action == MotionEvent.ACTION_DOWN) {
            lastTouchX = touchX;
            lastTouchY = touchY;
        } else if (action == MotionEvent.ACTION_UP) {
            lastTouchUpTime = System.currentTimeMillis();
        }

        final AbstractValueHolder springLoadedController = this.springLoadedController;
        if (springLoadedController != null) {
            // The spring-loaded controller may consume the end of the gesture; that decides the
            // return value.
            if (springLoadedController.handleTouchEnd(ev))
                return true;
        }
        return false;
    }

    /**
     * Starts a drag.
     *
     * @param b            The bitmap to display as the drag image.
     * @param dragLayerX   The x position in the DragLayer of the left-top of the bitmap.
     * @param dragLayerY   The y position in the DragLayer of the left-top of the bitmap.
     * @param dragSource   An object representing where the drag originated
     * @param dragInfo     The item being dragged.
     * @param dragRegion   Location and size of the region being dragged
     * @param options      DragOptions containing extra option for the drag
     */
    public final DragView startDrag(Bitmap b, int dragLayerX, int dragLayerY,
                              DragItemInfo dragSource, ItemInfo dragInfo, Point dragOffset,
                              Rect dragRegion, float initialDragViewScale, float dragViewScaleOnDrop,
                              DragOptions options) {
        // The soft keyboard is hidden before the drag view appears.
        InputUtils.hideSoftInput(launcher, windowToken);
        dragOptions = options;
        // An explicit touch point in options overrides the last recorded down position.
        if (options.touchPoint != null) {
            lastTouchX = options.touchPoint.x;
            lastTouchY = options.touchPoint.y;
        }
        // Create the drag view.
        int dragShiftX = lastTouchX - dragLayerX;
        // Shift from the bitmap's top-left to the finger; e.g. touch (300, 500) with the bitmap at
        // (260, 440) gives (40, 60).
        int dragShiftY = lastTouchY - dragLayerY;

        // A drag region moves the grab offset by its left/top: with region left 8, top 4 and the
        // example above, the non-accessible branch gives offsets (300 - 268, 500 - 444) = (32,
        // 56).
        int scaleDiffX = 0;
        int scaleDiffY = 0;

        if (dragRegion != null) {
            scaleDiffX = dragRegion.left;
            scaleDiffY = dragRegion.top;
        }

        currentDropTarget = null;
        dragObject = new DragObject();
        dragObject.hasDropIntent = false;

        // The drag is deferred when a source exists and says distance 0 is not beyond its
        // threshold; only then does extraScale take pre_drag_view_scale, otherwise 0.
        isDropAnimating = (dragOptions.source != null) && (!dragOptions.source.isBeyondThreshold(0.0));
        final Resources res = launcher.getResources();
        final float extraScale = isDropAnimating ? res.getDimensionPixelSize(R.dimen.pre_drag_view_scale) : 0.0F;

        DragView dragView = dragObject.dragView = new DragView(launcher, b,
                dragShiftX, dragShiftY,
                initialDragViewScale, dragViewScaleOnDrop, extraScale);

        final int type = dragInfo.itemType;
        // For item types 0, 2 and 6 an IconDrawableTask is posted at the front of the background
        // worker queue, so it runs ahead of work already waiting there.
        if (type == 0 || type == 6 || type == 2) {
            final DragView d = dragView;
            final ItemInfo i = dragInfo;
            final Handler handler = new Handler(WorkerThreads.backgroundThread.getLooper());
            handler.postAtFrontOfQueue(new IconDrawableTask(d, i));
        }

        // Accessible drags hold the bitmap at its centre, e.g. 96×96 gives (48, 48), and get no
        // spring-loaded controller, so isDragging then depends on options.accessibleDrag.
        if (options.accessibleDrag) {
            dragObject.xOffset = b.getWidth() / 2;
            dragObject.yOffset = b.getHeight() / 2;
            dragObject.accessibleDrag = true;
        } else {
            dragObject.xOffset = lastTouchX - (dragLayerX + scaleDiffX);
            dragObject.yOffset = lastTouchY - (dragLayerY + scaleDiffY);
            dragObject.accessibilityTask = DispatchTask3.forAccessibility(dragView);
            springLoadedController = AbstractValueHolder.createDragValue(this, options);
        }

        dragObject.dragSourceInfo = dragSource;
        dragObject.itemInfo = dragInfo;
        // dragInfo is a separate ItemInfo filled by copyFrom, while itemInfo keeps the caller's
        // reference.
        dragObject.dragInfo = new ItemInfo();
        dragObject.dragInfo.copyFrom(dragInfo);
        if (dragOffset != null) {
            // The Point and Rect are copied, so later changes to the caller's objects don't move
            // the drag view.
            dragView.touchPoint = new Point(dragOffset);
        }
        if (dragRegion != null) {
            dragView.dragRegion = new Rect(dragRegion);
        }

        launcher.dragLayer.performHapticFeedback(0);
        final int touchX = lastTouchX;
        final int touchY = lastTouchY;
        dragView.dragLayer.addView(dragView);
        BaseDragLayer.LayoutParams lp = new BaseDragLayer.LayoutParams(0, 0);
        final DragView view = dragView;
        final Bitmap bitmap = view.bitmap;
        // The layout size matches the bitmap; the position comes from setPosition at the touch
        // point.
        lp.width = bitmap.getWidth();
        lp.height = bitmap.getHeight();
        lp.customPosition = true;

        view.setLayoutParams(lp);
        view.setPosition(touchX, touchY);
        view.post(new DispatchTask3(6, view));
        // Reset so a deferred drag's threshold counts only movement within this drag.
        totalMoveDistance = 0;

        // A deferred drag only begins once the source reports that the threshold was passed.
        if (!isDropAnimating) {
            beginDrag();
        } else {
            // A deferred drag only gets onPreDragStart now; moveTo calls beginDrag later.
            if (dragOptions.source != null) {
                dragOptions.source.onPreDragStart(dragObject);
            }
        }

        // Seeding lastMovePos with the start point makes the first moveTo add zero distance while
        // it still finds and enters the first target.
        lastMovePos[0] = lastTouchX;
        lastMovePos[1] = lastTouchY;
        moveTo(lastMovePos[0], lastMovePos[1]);

        launcher.getDragLayerView().getClass();
        // For an item whose user profile is private, the drag is cancelled at once, but the view
        // is still returned.
        if (UserManagerCompat.getInstance(launcher).getUserIconInfo(dragObject.itemInfo.user).isPrivate()) {
            cancelDrag();
        }
        return dragView;
    }

    /**
     * Clamps to [left, right - 1] × [top, bottom - 1] of the drag layer's local visible rect and
     * truncates to int; e.g. with a visible width 0..1080, x = 1200.5 becomes 1079 and x = -3
     * becomes 0. It returns the shared clampedLocation array, which the next call overwrites, so
     * callers read it first.
     */
    public final int[] getClampedTouchPoint(float x, float y) {
        View v = launcher.dragLayer;
        Rect visibleRect = this.visibleRect;
        v.getLocalVisibleRect(visibleRect);
        int clampedX = (int) (Math.max(visibleRect.left, Math.min(x, visibleRect.right - 1)));
        clampedLocation[0] = clampedX;
        int clampedY = (int) (Math.max(visibleRect.top, Math.min(y, visibleRect.bottom - 1)));
        clampedLocation[1] = clampedY;
        return clampedLocation;
    }

    /**
     * For moves driven from outside touch handling: clamps the point and then moves as a touch
     * would.
     */
    public final void moveDragObject(final float x, final float y) {
        final int[] point = getClampedTouchPoint(x, y);
        final int touchX = point[0];
        final int touchY = point[1];
        moveTo(touchX, touchY);
    }

    @Override
    public final boolean onHoverEvent(final MotionEvent ev) {
        final AbstractValueHolder dragVh = springLoadedController;
        final DragOptions dragOptions = this.dragOptions;
        // Only handled while a non-accessible drag has a spring-loaded controller; that controller
        // decides whether the event is consumed.
        if (dragVh != null && dragOptions != null && !dragOptions.accessibleDrag) {
            final DragHelper vh = flingHelper;
            if (vh.velocityTracker == null) {
                vh.velocityTracker = VelocityTracker.obtain();
            }
            vh.velocityTracker.addMovement(ev);
            final int action = ev.getAction();
            final int[] xy = getClampedTouchPoint(ev.getX(), ev.getY());
            final int x = xy[0];
            final int y = xy[1];
            if (action == MotionEvent.ACTION_DOWN) {
                lastTouchX = x;
                lastTouchY = y;
            }
            return dragVh.handleTouch(ev);
        }
        return false;
    }

    /**
     * Ends the current drag, removing the drag view, and recycles the velocity tracker.
     */
    public final void resetState() {
        // No teardown when no drag is active, but the velocity tracker below is released either
        // way.
        if (isDragging()) {
            springLoadedController = null;
            boolean aborted = true;
            DragObject d = dragObject;
            if (d.dragView != null) {
                // With no drop animation, the view is removed now and dispatchDragEnd runs; with
                // one, dispatchDragEnd is skipped here, and animateDragView starts only if the
                // drag was still deferred.
                if (!d.dropAnimating) {
                    DragView dv = d.dragView;
                    if (dv.getParent() != null) {
                        dv.dragLayer.removeView(dv);
                    }
                } else {
                    aborted = false;
                    if (isDropAnimating) {
                        animateDragView(null, null, -1);
                    }
                }
                // Cleared in both branches, so a later resetState does not touch the view again.
                dragObject.dragView = null;
            }
            if (aborted) {
                dispatchDragEnd();
            }
        }
        final DragHelper helper = flingHelper;
        if (helper. velocityTracker != null) {
            helper. velocityTracker.recycle();
            helper. velocityTracker = null;
        }
    }

    public final void dispatchDragEnd() {
        // The source hears the end only if the drag was still deferred. Nulling dragOptions makes
        // isDragging false once springLoadedController is also null.
        if (isDropAnimating && dragOptions.source != null) {
            dragOptions.source.onDragStateChanged(dragObject, false);
        }
        isDropAnimating = false;
        dragOptions = null;
        ArrayList callbacks = new ArrayList<>(dragListeners);
        for (ItemCallbacks listener : (ItemCallbacks[]) callbacks.toArray(new ItemCallbacks[dragListeners.size()])) {
            listener.onFinished();
        }
    }

    public final void addDragListener(ItemCallbacks callbacks) {
        // Not de-duplicated, so a listener added twice is called twice.
        dragListeners.add(callbacks);
    }

    /**
     * Cancels the current drag, if a drag is in progress.
     */
    public final void cancelDrag() {
        if (isDragging()) {
            // The current target exits before the drag object is marked dropped with drop intent.
            DropTarget target = currentDropTarget;
            if (target != null) {
                target.onDragExit(dragObject);
            }
            dragObject.dropAnimating = false;
            dragObject.isDropped = true;
            dragObject.hasDropIntent = true;
            // For a drag that really started, the launcher returns to NORMAL and the source gets
            // onDropComplete with a null target and a failed result; a deferred drag skips this.
            if (!isDropAnimating) {
                launcher.stateManager.goToState(LauncherState.NORMAL);
                DragObject dr = dragObject;
                dr.dropAnimating = false;
                dr.dragSourceInfo.onDropComplete(null, dr, false);
            }
        }
        // Runs even when no drag is active, so the velocity tracker is always released.
        resetState();
    }

    public final void onDragEnd(final float x, final float y) {
        final DragObject dragObject = this.dragObject;
        final DragHelper helper = flingHelper;
        final int velocity = helper.flingThreshold;
        final FlingToDeleteAnimation animation;
        final BaseLauncher launcher = helper.launcher;
        // The delete target is looked up once from the root view and cached on the helper.
        if (helper.deleteTarget == null) {
            helper.deleteTarget = (ButtonDropTarget) launcher.rootView.findViewById(R.id.delete_target_text);
        }
        ButtonDropTarget target = helper.deleteTarget;
        if (target != null && target.isDropEnabled()) {
            ViewConfiguration config = ViewConfiguration.get(launcher);
            final VelocityTracker velocityTracker = helper.velocityTracker;
            final int unit = 1000;
            // Velocity in pixels per second (units of 1000 ms), capped at the system maximum fling
            // velocity.
            velocityTracker.computeCurrentVelocity(unit, config.getScaledMaximumFlingVelocity());
            final VelocityTracker tracker = helper.velocityTracker;
            PointF vel = new PointF(tracker.getXVelocity(), tracker.getYVelocity());
            PointF down;
            // The 35 degree limit is held in radians, about 0.611.
            final double deleteIndicatorAngle = Math.toRadians(35.0);
            // Y velocity below the threshold picks straight up, (0, -1), because screen y grows
            // downward; otherwise, in landscape, x velocity below the threshold picks left;
            // otherwise there is no direction.
            if (tracker.getYVelocity() < velocity) {
                down = new PointF(0.0F, -1.0F);
            } else {
                final boolean landscape = launcher.deviceProfile.isLandscape();
                final float fastEnoughThreshold = velocity;
                if (landscape && tracker.getXVelocity() < fastEnoughThreshold) {
                    down = new PointF(-1.0F, 0.0F);
                } else {
                    down = null;
                }
            }
            final float downAngle;
            if (down == null) {
                // Larger than the indicator angle, so no fling is detected.
                downAngle = 36.0F;
            } else {
                downAngle = DragHelper.angleBetween(vel, down);
            }
            // A fling within the limit builds a FlingToDeleteAnimation from the raw velocity
            // vector, and the delete target becomes the drop target.
            if (downAngle <= deleteIndicatorAngle) {
                PointF flingAway = vel;
                animation = new FlingToDeleteAnimation(dragObject, flingAway, helper.deleteTarget, launcher);
            } else {
                animation = null;
            }
        } else {
            animation = null;
        }

        DropTarget d;
        if (animation == null) {
            // Without a fling, the target comes from the release point, which also refills
            // tmpLocation for dropOn; with a fling, tmpLocation keeps the values from the last
            // moveTo.
            d = findDropTarget((int) x, (int) y, tmpLocation);
        } else {
            d = helper.deleteTarget;
        }
        dropOn(d, animation);
        // Always follows the drop; the view stays in place only if a drop animation was set on the
        // drag object.
        resetState();
    }

    public final void dropOn(DropTarget newTarget, FlingToDeleteAnimation flingAnimation) {
        DragObject dragObject = this.dragObject;
        final int[] tmpLocation = this.tmpLocation;
        // tmpLocation holds the coordinates last filled by findDropTarget(). It must be filled
        // before this call, as moveTo() and onDragEnd() both do.
        dragObject.x = tmpLocation[0];
        dragObject.y = tmpLocation[1];

        final DropTarget currentDropTarget = this.currentDropTarget;
        // Enter and exit are resent when the final target differs from the one tracked during
        // moves.
        if (newTarget != currentDropTarget) {
            if (currentDropTarget != null) {
                currentDropTarget.onDragExit(dragObject);
            }
            this.currentDropTarget = newTarget;
            if (newTarget != null) {
                newTarget.onDragEnter(this.dragObject);
            }
        }
        boolean accepted = true;
        final DragObject dr = this.dragObject;
        dr.hasDropIntent = true;
        // A drag still deferred at release just exits the target and returns, with no drop and no
        // onDropComplete.
        if (isDropAnimating) {
            if (newTarget != null) {
                newTarget.onDragExit(dr);
            }
            return;
        }
        if (newTarget != null) {
            // The target exits before acceptDrop, so its hover state ends before it decides.
            newTarget.onDragExit(dr);
            if (newTarget.acceptDrop(this.dragObject)) {
                // An accepted fling runs its animation instead of the target's onDrop.
                if (flingAnimation != null) {
                    flingAnimation.run();
                } else {
                    newTarget.onDrop(this.dragObject, dragOptions);
                }
            } else {
                accepted = false;
            }
        } else {
            accepted = false;
        }

        View dropTargetAsView;
        if (newTarget instanceof View) {
            dropTargetAsView = (View) newTarget;
        } else {
            dropTargetAsView = null;
        }

        launcher.getDragLayerView().getClass();

        // A rejected or targetless drop returns the launcher to NORMAL and clears dropAnimating
        // before the source is told.
        if (!accepted) {
            launcher.stateManager.goToState(LauncherState.NORMAL);
            this.dragObject.dropAnimating = false;
        }
        final DragObject result = this.dragObject;
        // The source always hears the outcome here, with a null view when the target is not a
        // View.
        result.dragSourceInfo.onDropComplete(dropTargetAsView, result, accepted);
    }

    /**
     * Requires dragObject.dragView to be non-null. Sums path length, e.g. moves (0,0)→(3,4)→(3,10)
     * add 5 then 6 for 11. Once the source says the total is beyond its threshold it calls
     * beginDrag, which clears isDropAnimating, so that happens once per drag.
     */
    public final void moveTo(final int touchX, final int touchY) {
        dragObject.dragView.setPosition(touchX, touchY);
        int[] dragLayerPos = tmpLocation;
        final DropTarget prevTarget = findDropTarget(touchX, touchY, dragLayerPos);
        DragObject obj = dragObject;
        // Target-local coordinates replace the raw ones findDropTarget stored.
        obj.x = dragLayerPos[0];
        obj.y = dragLayerPos[1];
        changeDropTarget(prevTarget);
        int dragDistance = (int) (Math.hypot(lastMovePos[0] - touchX, lastMovePos[1] - touchY)
                + totalMoveDistance);
        totalMoveDistance = dragDistance;

        lastMovePos[0] = touchX;
        lastMovePos[1] = touchY;

        if (isDropAnimating) {
            final DragOptions dragOptions = this.dragOptions;
            if (dragOptions.source != null) {
                if (dragOptions.source.isBeyondThreshold(dragDistance)) {
                    beginDrag();
                }
            }
        }
    }

    /**
     * True while springLoadedController is set; otherwise true only for an accessible drag whose
     * options are still set.
     */
    public final boolean isDragging() {
        AbstractValueHolder springLoadedController = this.springLoadedController;
        DragOptions dragOptions = this.dragOptions;
        if (springLoadedController != null) {
            return true;
        } else if (dragOptions != null) {
            return dragOptions.accessibleDrag;
        } else {
            return false;
        }
    }

    /**
     * Enter fires only when the target changes, after the old one exits, and onDragOver repeats on
     * every move over a target. A null target just exits the old one.
     */
    public final void changeDropTarget(final DropTarget newTarget) {
        final DropTarget prevTarget = currentDropTarget;
        if (newTarget != null) {
            if (prevTarget != newTarget) {
                if (prevTarget != null) {
                    prevTarget.onDragExit(dragObject);
                }
                newTarget.onDragEnter(dragObject);
            }
            newTarget.onDragOver(dragObject);
        } else if (prevTarget != null) {
            prevTarget.onDragExit(dragObject);
        }
        currentDropTarget = newTarget;
    }

    /**
     * Sets dragView.offset to the last touch point minus the registration point, e.g. (300, 500) -
     * (40, 60) = (260, 440). It passes that offset to animateView with the view's current rect in
     * the drag layer, scale 1 and initialScale.
     */
    public final void animateDragView(Runnable onAnimationEndRunnable, View anchorView, int duration) {
        DropAnimation dropAnim = new DropAnimation(5, anchorView, onAnimationEndRunnable);
        DragView dragView = dragObject.dragView;
        final int finalTouchX = lastTouchX;
        final int finalTouchY = lastTouchY;
        final int[] offset = dragView.offset;
        offset[0] = finalTouchX - dragView.registrationX;
        offset[1] = finalTouchY - dragView.registrationY;

        DragLayer dragLayer = dragView.dragLayer;
        float initialScale = dragView.initialScale;
        dragLayer.getClass();

        Rect from = new Rect();
        dragLayer.getViewRectRelativeToSelf(dragView, from);
        dragLayer.animateView(dragView, from.left, from.top, offset[0], offset[1],
                1.0F, initialScale, initialScale, dropAnim, 0, duration, null);
    }

}

/*
 * Abstract launcher sheet that slides a widget content view up from the bottom over a scrim. Its
 * position is kept as shiftFraction, where 0 shows the content and 1 moves it down by its full
 * height, and the scrim fades in the opposite direction. Swipe events go to a SwipeHandler, which
 * drives onRangeChanged and then onScaleChanged. onScaleChanged either requests closing or
 * animates translationShiftProperty back to 0. Long-pressing a WidgetCell starts a widget drag and
 * closes the sheet, while a plain click shows a hint toast. Subclasses supply getItemIndex for
 * impression logging.
 */
package hyperion;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TtsSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.Toast;

import com.android.launcher3.dragndrop.DragLayer;
import com.android.launcher3.widget.WidgetCell;
import com.android.launcher3.widget.WidgetImageView;

import projekt.launcher.R;

public abstract class SlidingWidgetView extends FloatingView implements View.OnClickListener,
        View.OnLongClickListener, DragItemInfo, ScaleListener {

    public Interpolator interpolator;
    /**
     * Starts at 1, the fully hidden position.
     */
    public float shiftFraction = 1;

    public final BaseLauncher launcher;
    public View contentView;

    /**
     * When true, shouldInterceptTouch returns false without passing the event to touchController.
     */
    public boolean touchDisabled;

    /**
     * Kept so onClick can cancel the previous hint before showing a new one.
     */
    public Toast toast;
    public final ObjectAnimator animator;
    public final SwipeHandler touchController;
    public final ViewScrim scrim;

    public SlidingWidgetView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        launcher = BaseLauncher.fromContext(context);

        interpolator = Interpolators.DEFAULT;

        touchController = new SwipeHandler(context, this, SwipeHandler.VERTICAL);
        animator = AnimProperties.createAnimator(this, this);
        animator.addListener(new SheetAnimatorListener(SlidingWidgetView.this, 0));

        ThemeManager colors = ThemeManager.getInstance(getContext());
        int scrimAlpha = ViewScrim.getScrimAlpha(getResources());
        // The scrim colour is the theme's secondary colour with the alpha read from resources; the
        // scrim is also stored as a view tag under R.id.view_scrim.
        ViewScrim viewScrim = new ViewScrim(this,
                ColorUtils.withAlpha(colors.secondaryColor, scrimAlpha),
                Interpolators.LINEAR);
        setTag(R.id.view_scrim, viewScrim);
        scrim = viewScrim;
    }

    @Override
    public final void onScaleChanged(float finalScale, boolean isFling) {
        // && binds tighter than ||, so this closes on a fling with positive finalScale or whenever
        // more than half the content is off screen. E.g. shiftFraction 0.6 closes without a fling,
        // while 0.3 with a fling of -5 settles back.
        if (isFling && finalScale > 0 || shiftFraction > 0.5f) {
            // Magnitudes above 10 pick FLING, so a fast release in either direction uses it.
            interpolator = Math.abs(finalScale) > 10
                    ? Interpolators.FLING : Interpolators.DEFAULT;
            // The duration is based on the distance still to travel toward 1, while the settle
            // branch uses the distance back to 0.
            animator.setDuration(SwipeHandler.calculateDuration(
                    finalScale, 1 - shiftFraction));
            requestClose(true);
        } else {
            animator.setValues(PropertyValuesHolder.ofFloat(translationShiftProperty, 0));
            animator.setDuration(SwipeHandler.calculateDuration(
                    finalScale, shiftFraction)).setInterpolator(Interpolators.SETTLE);
            animator.start();
        }
    }

    /**
     * Closes at once when shown and not animated, otherwise slides the content off screen.
     */
    public final void animateTo(boolean animate, long duration) {
        boolean isShownNow = isOpen;
        // Only an open view closes at once. Every other case, including animate false on a closed
        // view, runs the slide-out to 1.
        if (isShownNow && !animate) {
            animator.cancel();
            setShiftFraction(1);
            close();
        } else {
            animator.setValues(PropertyValuesHolder.ofFloat(translationShiftProperty, 1));
            animator.addListener(new SheetAnimatorListener(this, 1));
            // The given duration and EXIT are used only in touchController state 1. Otherwise the
            // interpolator chosen in onScaleChanged is used and the duration stays as last set.
            if (touchController.state == 1) {
                animator.setDuration(duration)
                        .setInterpolator(Interpolators.EXIT);
            } else {
                animator.setInterpolator(interpolator);
            }
            animator.start();
        }
    }

    /**
     * Removes this view from the launcher's root layer.
     */
    public void close() {
        // Cleared first so that animateTo afterwards treats the view as closed.
        isOpen = false;
        launcher.dragLayer.removeView(this);
        launcher.getSystemUiController()
                .setFlags(2, 0);
    }

    @Override
    public final void logWidgetImpression() {
        // Builds a log container for LogItems type 5 holding this sheet's item index. copyOnWrite
        // runs before applyIndex changes the builder's instance.
        MessageBuilder builder = (LogItemBuilder) LogItems
                .of(5).toBuilder();
        int itemIndex = getItemIndex();
        builder.copyOnWrite();
        LogContainer.applyIndex(itemIndex, (LogContainer) builder.instance);
        LogContainer impressionContainer = (LogContainer) builder.build();

        launcher.getUserEventDispatcher();
    }


    @Override
    public boolean shouldInterceptTouch(MotionEvent evt) {
        if (!touchDisabled) {
            // Scroll directions are 2 in state 1 and 0 otherwise; slop is reset to be honoured on
            // every intercept.
            touchController.scrollDirections = (touchController.state == 1) ? 2 : 0;
            touchController.ignoreSlop = false;
            touchController.handleEvent(evt);

            // Intercepts while a swipe is active, or for any touch outside contentView, so touches
            // on the scrim reach handleTouch.
            return touchController.isActive()
                    || !launcher.dragLayer.isEventOverView(contentView,
                    evt);
        } else {
            return false;
        }
    }

    @Override
    public final boolean handleTouch(MotionEvent ev) {
        touchController.handleEvent(ev);
        // On ACTION_UP in state 1, a release outside contentView closes the sheet; every event is
        // reported as consumed.
        if (ev.getAction() == MotionEvent.ACTION_UP
                && touchController.state == 1) {
            // If we didn't handle it, close
            if (!launcher.dragLayer.isEventOverView(contentView,
                    ev)) {
                requestClose(true);
            }
        }

        return true;
    }


    @Override
    public final void onReset() {
    }


    public abstract int getItemIndex();

    @Override
    public final void onDropComplete(View target, DragObject d, boolean success) {
    }


    @Override
    public final void onClick(View view) {
        if (toast != null) toast.cancel();
        CharSequence msg = getContext().getText(R.string.long_press_widget_to_add);
        String accessibilityMsg = getContext().getString(R.string.long_accessible_way_to_add);
        SpannableString spanned = new SpannableString(msg);
        // The TtsSpan covers the whole message, so text-to-speech reads the accessibility string
        // instead of the visible text.
        spanned.setSpan(new TtsSpan.TextBuilder(accessibilityMsg).build(), 0,
                spanned.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        toast = Toast.makeText(getContext(), spanned, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final boolean onLongClick(View v) {
        if (!AppFilterRule.canStartDrag(launcher)) {
            return false;
        }

        if (v instanceof WidgetCell) {
            WidgetCell cell = (WidgetCell) v;
            WidgetImageView image = cell.widgetImage;
            // A cell whose preview bitmap is not loaded cannot be dragged, so the long click is
            // left unconsumed.
            if (image.bitmap == null) {
                return false;
            }
            DragLayer rootLayer = launcher.dragLayer;
            int[] location = {0, 0};
            // The image's position in drag-layer coordinates becomes the drag's start point.
            rootLayer.getLocationInLayer(image, location, false);
            WidgetDragHelper dragHelper = new WidgetDragHelper(cell);
            // drawRect is refreshed before it is rounded into integer bounds for the drag.
            image.updateDrawRect();
            Rect bounds = new Rect();
            image.drawRect.round(bounds);
            dragHelper.startDrag(bounds, image.bitmap.getWidth(), image.getWidth(),
                    new Point(location[0], location[1]), this, new DragOptions());
            requestClose(true);
        }
        // Long clicks on views other than a WidgetCell are consumed without any action.
        return true;
    }


    @Override
    public final void onRangeChanged(float newRange, float consumed) {
        // Clamps the swipe distance to [0, height] and turns it into a fraction; e.g. with height
        // 400, newRange 500 gives 1 and newRange 100 gives 0.25.
        float max = contentView.getHeight();
        float progress = MathUtil.clamp(newRange, 0, max);
        setShiftFraction(progress / max);
    }

    public final void setShiftFraction(float shiftFraction) {
        this.shiftFraction = shiftFraction;

        // E.g. a fraction of 0.25 on a 400 px view moves it down 100 px.
        contentView.setTranslationY(shiftFraction * contentView.getHeight());

        // The scrim fades in as the content slides up
        float scrimProgress = 1 - this.shiftFraction;
        // The scrim is updated and its parent redrawn only when its progress actually changes.
        if (scrim.progress != scrimProgress) {
            scrim.progress = scrimProgress;
            scrim.onProgressChanged();
            ViewParent parent = scrim.view.getParent();
            if (parent != null) {
                ((View) parent).invalidate();
            }
        }
    }

    /**
     * Animated by animator toward 0 (shown) in onScaleChanged and toward 1 (hidden) in animateTo.
     */
    public static final MultiTargetProperty translationShiftProperty =
            new MultiTargetProperty(Float.class, "translationShift", 0);
}

/*
 * Builds and keeps up a RippleDrawable background for a ButtonView. createRipple makes three
 * RoundedShapeDrawables from the shared shape settings: a tinted stroke layer, a transparent layer
 * and a white shape. The first two are stacked, inset and become the ripple's content, and the
 * white shape becomes its mask. updateDrawable later pushes the current shape model, appearance
 * and change callback into those existing drawables, which getRoundedLayer finds through the
 * ripple's layer 0. Below API 23, until paddingApplied is set, updateDrawable rebuilds the whole
 * ripple instead.
 */
package hyperion;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

public final class RippleBackgroundHelper {

    public final ButtonView view;
    public ShapeAppearance shapeAppearance;
    public RippleDrawable rippleDrawable;
    public boolean hasBorder;
    public boolean paddingApplied = false;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public ColorStateList rippleTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList fillColor;
    public boolean clipToBounds = true;
    public RoundedShapeDrawable contentDrawable;
    public DispatchingCallback overlay;
    public ShapeModel shapeModel;
    public ChangeCallback changeCallback;
    public int borderWidth;

    public RippleBackgroundHelper(ButtonView view, ShapeAppearance shapeAppearance) {
        this.view = view;
        this.shapeAppearance = shapeAppearance;
    }

    public final void updateDrawable() {
        // The view's relative padding is captured before createRipple and restored after it, so
        // any padding change from replacing the background is undone.
        if (Build.VERSION.SDK_INT < 23 && !paddingApplied) {
            ButtonView view = this.view;
            int paddingStart = view.getPaddingStart();
            int paddingTop = view.getPaddingTop();
            int paddingEnd = view.getPaddingEnd();
            int paddingBottom = view.getPaddingBottom();
            createRipple();
            view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
            return;
        }
        // Index 1 of the inner stack, the stroke-and-fill layer, or null before a ripple exists; a
        // non-null shape model takes precedence over shapeAppearance.
        RoundedShapeDrawable maskDrawable = getRoundedLayer(false);
        if (maskDrawable != null) {
            ShapeModel shapeModel = this.shapeModel;
            if (shapeModel != null) {
                maskDrawable.setShapeModel(shapeModel);
            } else {
                maskDrawable.setShapeAppearance(shapeAppearance);
            }
            ChangeCallback changeCallback = this.changeCallback;
            if (changeCallback != null) {
                maskDrawable.setChangeCallback(changeCallback);
            }
        }
        // Index 0, the transparent layer, gets the same shape settings.
        RoundedShapeDrawable roundedLayer = getRoundedLayer(true);
        if (roundedLayer != null) {
            ShapeModel shapeModel = this.shapeModel;
            if (shapeModel != null) {
                roundedLayer.setShapeModel(shapeModel);
            } else {
                roundedLayer.setShapeAppearance(shapeAppearance);
            }
            ChangeCallback changeCallback = this.changeCallback;
            if (changeCallback != null) {
                roundedLayer.setChangeCallback(changeCallback);
            }
        }
        // For the ripple createRipple builds, the content is layer 0 and the white mask shape is
        // layer 1, so index 1 is read; a third layer, when present, is read instead, and with one
        // layer or none nothing is updated.
        Drawable rippleDrawable = this.rippleDrawable;
        LayerDrawable layerDrawable2;
        MaskDrawable drawable = null;
        if (rippleDrawable instanceof LayerDrawable && (layerDrawable2 = (LayerDrawable) rippleDrawable).getNumberOfLayers() > 1) {
            if (layerDrawable2.getNumberOfLayers() > 2) {
                drawable = (MaskDrawable) layerDrawable2.getDrawable(2);
            } else {
                drawable = (MaskDrawable) layerDrawable2.getDrawable(1);
            }
        }
        if (drawable != null) {
            drawable.setShapeAppearance(shapeAppearance);
            // Unlike the two layers above, this drawable always gets shapeAppearance, and a
            // non-null model is applied on top of it.
            if (drawable instanceof RoundedShapeDrawable) {
                RoundedShapeDrawable roundedMask = (RoundedShapeDrawable) drawable;
                ShapeModel shapeModel = this.shapeModel;
                if (shapeModel != null) {
                    roundedMask.setShapeModel(shapeModel);
                }
                ChangeCallback callback = this.changeCallback;
                if (callback != null) {
                    roundedMask.setChangeCallback(callback);
                }
            }
        }
    }

    /**
     * Takes the ripple's layer 0, unwraps the InsetDrawable to its LayerDrawable and returns index
     * 0 (transparent layer) for true, index 1 (stroke layer) for false; the casts expect the
     * structure createRipple builds, and the result is null when no ripple exists or it has no
     * layers.
     */
    public final RoundedShapeDrawable getRoundedLayer(boolean innerLayer) {
        LayerDrawable ld = this.rippleDrawable;
        if (ld != null && ld.getNumberOfLayers() > 0) {
            InsetDrawable inset = (InsetDrawable) this.rippleDrawable.getDrawable(0);
            LayerDrawable inner = (LayerDrawable) inset.getDrawable();
            return (RoundedShapeDrawable) inner.getDrawable(innerLayer ? 0 : 1);
        }
        return null;
    }

    public final void createRipple() {
        // Stroke layer carrying rippleTint, tintMode, strokeWidth and fillColor; it ends up at
        // index 1 of the inner stack.
        RoundedShapeDrawable borderDrawable = new RoundedShapeDrawable(shapeAppearance);
        ShapeModel model = this.shapeModel;
        if (model != null) borderDrawable.setShapeModel(model);
        ChangeCallback callback = this.changeCallback;
        if (callback != null) borderDrawable.setChangeCallback(callback);
        DispatchingCallback dispatchingCallback = this.overlay;
        if (dispatchingCallback != null) borderDrawable.overlay = dispatchingCallback;
        borderDrawable.initialize(this.view.getContext());
        borderDrawable.setTintList(rippleTint);
        PorterDuff.Mode mode = tintMode;
        if (mode != null) borderDrawable.setTintMode(mode);
        float width = strokeWidth;
        ColorStateList stroke = fillColor;
        // Stroke width is written straight into the drawable's state, so invalidateSelf is called
        // by hand, and fillColor is compared by reference, so onStateChange runs only when a
        // different list is set.
        borderDrawable.state.strokeWidth = width;
        borderDrawable.invalidateSelf();
        ShapeDrawableState state = borderDrawable.state;
        if (state.fillColor != stroke) {
            state.fillColor = stroke;
            borderDrawable.onStateChange(borderDrawable.getState());
        }

        // Transparent layer with the same stroke width, placed at index 0 under the stroke layer.
        RoundedShapeDrawable shapeDrawable = new RoundedShapeDrawable(shapeAppearance);
        ShapeModel model2 = this.shapeModel;
        if (model2 != null) shapeDrawable.setShapeModel(model2);
        ChangeCallback callback2 = this.changeCallback;
        if (callback2 != null) shapeDrawable.setChangeCallback(callback2);
        shapeDrawable.setTint(Color.TRANSPARENT);
        float width2 = strokeWidth;
        ColorStateList fill = ColorStateList.valueOf(Color.TRANSPARENT);
        ShapeDrawableState state2 = shapeDrawable.state;
        state2.strokeWidth = width2;
        shapeDrawable.invalidateSelf();
        state2 = shapeDrawable.state;
        if (state2.fillColor != fill) {
            state2.fillColor = fill;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }

        // Kept in contentDrawable and used as the ripple mask, so the ripple is clipped to the
        // same rounded shape.
        RoundedShapeDrawable contentDrawable = this.contentDrawable = new RoundedShapeDrawable(shapeAppearance);
        ShapeModel model3 = this.shapeModel;
        if (model3 != null) contentDrawable.setShapeModel(model3);
        ChangeCallback callback3 = this.changeCallback;
        if (callback3 != null) contentDrawable.setChangeCallback(callback3);
        contentDrawable.setTint(Color.WHITE);

        ColorStateList rippleColor = this.rippleColor;
        // A null rippleColor becomes fully transparent, so the ripple draws nothing visible.
        if (rippleColor == null) {
            rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27 && Color.alpha(rippleColor.getDefaultColor()) == 0) {
            // The computed alpha is not used.
            Color.alpha(rippleColor.getColorForState(RippleStateSets.STATE_SET, Color.TRANSPARENT));
        }

        // Index 0 is drawn first and index 1 over it; getRoundedLayer depends on this order.
        Drawable[] localMaskDrawable = new Drawable[]{shapeDrawable, borderDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(localMaskDrawable);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

        RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, contentDrawable);
        this.rippleDrawable = rippleDrawable;
        this.view.setBackgroundInternal(rippleDrawable);

        // borderWidth goes only onto the stroke layer, and invalidateShape runs only when it
        // changed; copying the view's drawable state lets the new layer show the current state
        // colors at once.
        RoundedShapeDrawable shapeDrawable2 = getRoundedLayer(false);
        if (shapeDrawable2 != null) {
            float width3 = borderWidth;
            ShapeDrawableState state3 = shapeDrawable2.state;
            if (state3.borderWidth != width3) {
                state3.borderWidth = width3;
                shapeDrawable2.invalidateShape();
            }
            shapeDrawable2.setState(this.view.getDrawableState());
        }
    }
}

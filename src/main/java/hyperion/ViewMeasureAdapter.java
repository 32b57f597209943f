/*
 * Bridges a ViewGroup into the MeasureNode measuring contract, with kind picking one of two
 * behaviours. For kind 0 the view is a LayoutNodeHolder: measuring only stores the layout
 * direction held in state and reports a zero size, and intrinsic queries go to IntrinsicDelegates.
 * For any other kind the view is a MeasurableViewGroup that Android actually measures. Its
 * intrinsic queries measure it with one axis bounded and the other unspecified, and measure turns
 * the incoming constraints into measure specs and places the result through a ViewPlacement built
 * with state.
 */
package hyperion;

import androidx.compose.ui.unit.LayoutDirection;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasureAdapter implements MeasureNode {
    public final int kind;
    public final ViewGroup view;
    /**
     * Its type depends on kind: a LayoutDirection for kind 0 and a ViewHolderState otherwise.
     */
    public final Object state;

    public ViewMeasureAdapter(ViewGroup view, Object obj, int i) {
        this.kind = i;
        this.view = view;
        this.state = obj;
    }

    @Override // hyperion.MeasureNode
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDelegates.minIntrinsicWidth(this, intrinsicScope, list, i);
            default:
                MeasurableViewGroup measurableViewGroup = (MeasurableViewGroup) this.view;
                // Width is left UNSPECIFIED (mode 0) while height is bounded by i, so the measured
                // width is the width the view wants at that height.
                measurableViewGroup.measure(View.MeasureSpec.makeMeasureSpec(0, 0), MeasurableViewGroup.measureSpecFor(measurableViewGroup, 0, i, measurableViewGroup.getLayoutParams().height));
                return measurableViewGroup.getMeasuredWidth();
        }
    }

    @Override // hyperion.MeasureNode
    public final ObserverSource measure(MeasureFactory measureFactory, List list, long j) {
        int i = this.kind;
        Object obj = this.state;
        ViewGroup viewGroup = this.view;
        MeasureOption measureOption = MeasureOption.DEFAULT;
        switch (i) {
            case 0:
                ((LayoutNodeHolder) viewGroup).direction = (LayoutDirection) obj;
                return measureFactory.createMeasure(0, 0, measureOption, MeasureConstants.FIXED);
            default:
                MeasurableViewGroup measurableViewGroup = (MeasurableViewGroup) viewGroup;
                ObserverSource createMeasure;
                // The packed constraints j supply the min and max width and height through
                // ConstraintsUtil.
                if (measurableViewGroup.getChildCount() == 0) {
                    // Without children the view takes the minimum size of the constraints.
                    createMeasure = measureFactory.createMeasure(ConstraintsUtil.minWidth(j), ConstraintsUtil.minHeight(j), measureOption, MeasureConstants.WRAP);
                } else {
                    // Pushes the minimum constraints onto the first child so it stretches to fill;
                    // a zero minimum is not written and leaves the child's existing minimum in
                    // place.
                    if (ConstraintsUtil.minWidth(j) != 0) {
                        measurableViewGroup.getChildAt(0).setMinimumWidth(ConstraintsUtil.minWidth(j));
                    }
                    if (ConstraintsUtil.minHeight(j) != 0) {
                        measurableViewGroup.getChildAt(0).setMinimumHeight(ConstraintsUtil.minHeight(j));
                    }
                    // Each axis spec comes from its constraint range and the matching
                    // layout-params dimension, for example the width spec from minWidth, maxWidth
                    // and layoutParams.width.
                    measurableViewGroup.measure(MeasurableViewGroup.measureSpecFor(measurableViewGroup, ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(j), measurableViewGroup.getLayoutParams().width), MeasurableViewGroup.measureSpecFor(measurableViewGroup, ConstraintsUtil.minHeight(j), ConstraintsUtil.maxHeight(j), measurableViewGroup.getLayoutParams().height));
                    // The view's measured size is reported, and placing the view is left to the
                    // ViewPlacement built here.
                    createMeasure = measureFactory.createMeasure(measurableViewGroup.getMeasuredWidth(), measurableViewGroup.getMeasuredHeight(), measureOption, new ViewPlacement(measurableViewGroup, (ViewHolderState) obj, 1));
                }
                return createMeasure;
        }
    }

    @Override // hyperion.MeasureNode
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDelegates.getMinIntrinsicHeight(this, intrinsicScope, list, i);
            default:
                MeasurableViewGroup measurableViewGroup = (MeasurableViewGroup) this.view;
                int i2 = 6 << 0;
                // Width is bounded by i and height left UNSPECIFIED, so the result is the height
                // the view needs at that width.
                measurableViewGroup.measure(MeasurableViewGroup.measureSpecFor(measurableViewGroup, 0, i, measurableViewGroup.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
                return measurableViewGroup.getMeasuredHeight();
        }
    }

    @Override // hyperion.MeasureNode
    public final int maxIntrinsicHeightOf(IntrinsicScope intrinsicScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDelegates.getMaxIntrinsicHeight(this, intrinsicScope, list, i);
            default:
                MeasurableViewGroup measurableViewGroup = (MeasurableViewGroup) this.view;
                // Same measurement as the intrinsic height query above, giving the unconstrained
                // height at width i.
                measurableViewGroup.measure(MeasurableViewGroup.measureSpecFor(measurableViewGroup, 0, i, measurableViewGroup.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
                return measurableViewGroup.getMeasuredHeight();
        }
    }

    @Override // hyperion.MeasureNode
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        switch (this.kind) {
            case 0:
                return IntrinsicDelegates.getMaxIntrinsicWidth(this, intrinsicScope, list, i);
            default:
                MeasurableViewGroup measurableViewGroup = (MeasurableViewGroup) this.view;
                // Mirrors the width query above: height bounded by i and width unspecified,
                // returning the wanted width.
                measurableViewGroup.measure(View.MeasureSpec.makeMeasureSpec(0, 0), MeasurableViewGroup.measureSpecFor(measurableViewGroup, 0, i, measurableViewGroup.getLayoutParams().height));
                return measurableViewGroup.getMeasuredWidth();
        }
    }
}

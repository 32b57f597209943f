package hyperion;

import android.view.View;

/**
 * An animatable value's evaluator factory (createEvaluator), and a visitor of the workspace's item
 * views (onDropCheck, the same call as HighlightCallback's shouldHighlight).
 */
public interface KeyframeSource extends HighlightCallback {
    Evaluator createEvaluator();

    boolean onDropCheck(View view, ItemInfo itemInfo);

    @Override
    default boolean shouldHighlight(View view, ItemInfo itemInfo) {
        return onDropCheck(view, itemInfo);
    }
}

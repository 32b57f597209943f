package hyperion;

import java.util.List;

/** The evaluator of an animated path over its keyframes (KeyframeSet.createEvaluator). */
public final class SinglePathEvaluator implements Evaluator {
    public final List keyframes;

    public SinglePathEvaluator(List keyframes) {
        this.keyframes = keyframes;
    }
}

package hyperion;

import java.util.List;

/** The evaluator of an animated point over its keyframes (KeyframeSet.createEvaluator, kind 1). */
public final class MultiPathEvaluator implements Evaluator {
    public final int kind;
    public final List keyframes;

    public MultiPathEvaluator(int kind, List keyframes) {
        this.kind = kind;
        this.keyframes = keyframes;
    }
}

package hyperion;

import java.util.List;

/**
 * An animatable value of an animation (Lottie's AnimatableValue): its keyframes, and whether it
 * holds one unchanging value. isEmpty and isSingleEntry name that one call; an implementor
 * overrides one of them.
 */
public interface Interactive {
    List getKeyframes();

    default boolean isEmpty() {
        return isSingleEntry();
    }

    default boolean isSingleEntry() {
        return isEmpty();
    }
}

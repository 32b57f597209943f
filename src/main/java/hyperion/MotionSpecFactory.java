/*
 * Holds a fixed set of animation specs (enter, exit, fade, move, resize and scale), an interactive
 * mode, an index and two flags. It serves them as a ShapeSource: each create call builds a
 * SpecAnimator for the target and context and passes this factory along.
 */
package hyperion;

public final class MotionSpecFactory implements ShapeSource {
    public final int index;
    public final AnimationSpec enterSpec;
    public final Interactive interactive;
    public final AnimationSpec exitSpec;
    public final AnimationSpec fadeSpec;
    public final AnimationSpec moveSpec;
    public final AnimationSpec resizeSpec;
    public final AnimationSpec scaleSpec;
    public final boolean reversed;
    public final boolean animated;

    public MotionSpecFactory(String str, int i, AnimationSpec enterSpec, Interactive trackMode, AnimationSpec exitSpec, AnimationSpec fadeSpec, AnimationSpec moveSpec, AnimationSpec resizeSpec, AnimationSpec scaleSpec, boolean reversed, boolean animated) {

        this.index = i;
        this.enterSpec = enterSpec;
        this.interactive = trackMode;
        this.exitSpec = exitSpec;
        this.fadeSpec = fadeSpec;
        this.moveSpec = moveSpec;
        this.resizeSpec = resizeSpec;
        this.scaleSpec = scaleSpec;
        this.reversed = reversed;
        this.animated = animated;
    }

    @Override
    public final ShapeResult create(ShapeTarget target, ShapeOptions shapeOptions, ShapeContext shapeContext) {
        // A new animator is built on every call and nothing is kept in the factory; the options
        // argument is not used.
        return new SpecAnimator(target, shapeContext, this);
    }
}

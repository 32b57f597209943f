package hyperion;

/** An animation under way, from the fraction it starts at. */
public class Transition {
    public final Animation animation;
    public final float fraction;

    public Transition(Animation animation, float fraction) {
        this.animation = animation;
        this.fraction = fraction;
    }
}

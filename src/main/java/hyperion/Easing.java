package hyperion;

/** The scroll a scroll animation's step is dispatched with. */
public class Easing {
}

package hyperion;

/** A value an animation moves through (Compose's animation vector). */
public interface Value {
}

package hyperion;

/** Produces the value an animation or slider shows. */
public interface Evaluator {
}

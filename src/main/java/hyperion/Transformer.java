package hyperion;

/** Turns a value into the value a registration hands on; the implementors define how. */
public interface Transformer {
}

package hyperion;

/** An icon chosen in the icon picker, handed on as the picker's one-item result. */
public final class Holder2 {
}

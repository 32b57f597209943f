package hyperion;

/** The laid-out text of an inserted item, handed on to the callbacks as it is. */
public class TextLayout {
}

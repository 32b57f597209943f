package hyperion;

/** The request a drag-and-drop start is answered for; its answer is an Outcome. */
public class SemanticsRequest {
}

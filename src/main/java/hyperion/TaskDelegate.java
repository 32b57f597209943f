package hyperion;

/** The part a DelegatingTask hands its work to. */
public interface TaskDelegate {
}

package hyperion;

/** What an AbstractTask belongs to. */
public interface TaskOwner {
}

package hyperion;

/** One end of a frame range; adds no members of its own. */
public interface Stop {
}

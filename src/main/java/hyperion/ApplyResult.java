package hyperion;

/** What Handle.apply returns; adds no members of its own. */
public interface ApplyResult {
}

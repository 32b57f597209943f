package hyperion;

/** A state of a job (kotlinx.coroutines' job state); adds no members of its own. */
public interface JobState {
}

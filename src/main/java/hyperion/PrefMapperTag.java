package hyperion;

/** Marks the ResumeStateMachine constructor that builds the preference-map step (label 1). */
public final class PrefMapperTag {
}

package hyperion;

/**
 * One operation of a composition's change list (Compose runtime's changelist Operation, which is
 * internal there): how many int and object arguments it takes, and apply, which performs it on
 * the node tree, the slot table and the remember events.
 */
public abstract class BaseStep {
    public final int ints;
    public final int objects;

    /** The counts as Kotlin passes defaults: bit 1 of defaults leaves ints 0, bit 2 objects 0. */
    public BaseStep(int ints, int objects, int defaults) {
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    public abstract void apply(TaskList taskList, ScriptScope stepScope, ScriptArgs currentCheckpoint,
        StepState stepState, ScriptHandler options);
}

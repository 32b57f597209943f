/*
 * Adapts a name and a Task into a two-argument callback that renders content into an Argument.
 * Which constructor is used fixes kind, and kind picks the branch in invoke; both branches return
 * UnitValue.INSTANCE.
 */
package hyperion;

public final class ActionFunction implements BinaryFunction {
    public final int kind;
    public final String name;
    public final Task source;


    /**
     * Sets kind 0, so invoke takes the Conclusion.render branch.
     */
    public ActionFunction(String name, Task source) {
        kind = 0;
        this.name = name;
        this.source = source;
    }

    /**
     * Sets kind 1, so invoke takes the default branch that calls ActionContent.show.
     */
    public ActionFunction(String name, Task source, int variant) {
        kind = 1;
        this.name = name;
        this.source = source;
    }

    /**
     * Renders the content selected by {@code kind}.
     *
     * @param first  the {@link Argument} the content is rendered into
     * @param second the change flags, as an {@link Integer}
     * @return {@link UnitValue#INSTANCE}
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Argument that = (Argument) first;
                int flagged = (Integer) second;
                // Passes bit 0 of the flags, and true unless the two low bits equal exactly 2;
                // e.g. flags 2 gives (0, false) and flags 3 gives (1, true). When shouldExecute
                // refuses, the group is skipped rather than rendered.
                if (that.shouldExecute(flagged & 1, (flagged & 3) != 2)) {
                    Conclusion.render(
                            MeasurePolicy.remember(1962125721, new StringLambda(4, name), that), null,
                            MeasurePolicy.remember(-906445737, new TaskLambda(3, source), that), null, 0.0f, null, null,
                            that, 390);
                    return UnitValue.INSTANCE;
                } else {
                    that.skipGroup();
                    return UnitValue.INSTANCE;
                }
            }
            default: {
                Argument that = (Argument) first;
                // The change flags come from BitUtils.updateChangedFlags(1), not from the incoming
                // second argument.
                ActionContent.show(
                        name, source, that, BitUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
        }
    }

}

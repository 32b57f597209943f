package hyperion;

import androidx.work.impl.constraints.controllers.BaseConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

/**
 * A WorkManager constraint controller (the real BaseConstraintController does the tracking) under
 * the project's names: getPriority is the stop reason, test tells whether the tracked value
 * holds the work back, accept whether a work has this constraint.
 */
public abstract class FilterBase extends BaseConstraintController<Object> {
    public FilterBase(ConstraintTracker<Object> host) {
        super(host);
    }

    public abstract int getPriority();

    public abstract boolean test(Object item);

    public abstract boolean accept(WorkSpec spec);

    @Override
    protected final int getReason() {
        return getPriority();
    }

    @Override
    protected final boolean isConstrained(Object value) {
        return test(value);
    }

    @Override
    public final boolean hasConstraint(WorkSpec spec) {
        return accept(spec);
    }
}

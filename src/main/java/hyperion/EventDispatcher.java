package hyperion;

import androidx.work.Constraints;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;

/**
 * WorkManager's ConstraintController under the names its callers use: accepts tells whether a work
 * spec is constrained now, handleEvent whether it has this constraint, and resolve tracks the
 * constraint's state. Each name forwards to the library's, so an implementor overrides one of each.
 */
public interface EventDispatcher extends ConstraintController {
    default boolean accepts(WorkSpec eventType) {
        return isCurrentlyConstrained(eventType);
    }

    default boolean handleEvent(WorkSpec event) {
        return hasConstraint(event);
    }

    default Flow resolve(Constraints channel) {
        return track(channel);
    }

    @Override
    default boolean hasConstraint(WorkSpec workSpec) {
        return handleEvent(workSpec);
    }

    @Override
    default boolean isCurrentlyConstrained(WorkSpec workSpec) {
        return accepts(workSpec);
    }

    @Override
    default Flow track(Constraints constraints) {
        return resolve(constraints);
    }
}

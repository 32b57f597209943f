package hyperion;

import androidx.room.RoomOpenHelper;

/**
 * The outcome of a database's schema check (Room's RoomOpenHelper.ValidationResult): whether the
 * schema is valid and, if not, the expected and found tables. The third argument the callers pass
 * (always 1) carries nothing Room reads.
 */
public final class ValidationResult extends RoomOpenHelper.ValidationResult {
    public ValidationResult(boolean isValid, String expectedFoundMsg, int unused) {
        super(isValid, expectedFoundMsg);
    }
}

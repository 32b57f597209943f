/*
 * Captures an activity's hashCode, canonical class name and launch intent as a parcelable value,
 * and writes them as fields 1 to 3 inside a headered parcel block. fromActivity is the usual way
 * to build one from a live activity. equals compares all three fields, while hashCode uses only
 * taskId, so equal records always hash alike.
 */
package hyperion;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityRecord extends ParcelBase {
    public static final Parcelable.Creator<ActivityRecord> CREATOR = new ParcelCreator(1);
    public final String className;
    public final Intent intent;
    public final int taskId;

    /**
     * Argument order is id, intent, class name; fromActivity passes its values in that order.
     */
    public ActivityRecord(int i, Intent intent2, String str) {
        this.taskId = i;
        this.className = str;
        this.intent = intent2;
    }

    public static ActivityRecord fromActivity(Activity activity) {
        // taskId is filled with the activity object's hashCode, not with any task identifier.
        int hashCode = activity.hashCode();
        // getCanonicalName returns null for anonymous or local classes, so className may be null;
        // equals handles that through Objects.equals.
        String canonicalName = activity.getClass().getCanonicalName();
        Intent intent2 = activity.getIntent();
        return new ActivityRecord(hashCode, intent2, canonicalName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityRecord)) {
            return false;
        }
        ActivityRecord activityRecord = (ActivityRecord) obj;
        return this.taskId == activityRecord.taskId && Objects.equals(this.className, activityRecord.className) && Objects.equals(this.intent, activityRecord.intent);
    }

    @Override
    public final int hashCode() {
        return this.taskId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to writeHeaderEnd so the block around the three
        // fields is closed.
        int writeHeaderStart = ColorUtil.writeHeaderStart(parcel, 20293);
        ColorUtil.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.taskId);
        ColorUtil.writeString(parcel, 2, this.className);
        ColorUtil.writeParcelable(parcel, 3, this.intent, i);
        ColorUtil.writeHeaderEnd(parcel, writeHeaderStart);
    }
}

/*
 * Carries an IntentSender, an Intent, a request code and flags across a Parcel.
 */
package hyperion;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentRequest implements Parcelable {
    public final IntentSender sender;
    public final Intent intent;
    public final int requestCode;
    public final int flags;

    public final IntentSender getSender() {
        return this.sender;
    }

    public IntentRequest(IntentSender sender, Intent intent, int requestCode, int flags) {
        this.sender = sender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int parcelableFlags) {
        dest.writeParcelable(this.sender, parcelableFlags);
        dest.writeParcelable(this.intent, parcelableFlags);
        dest.writeInt(this.requestCode);
        dest.writeInt(this.flags);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<IntentRequest> CREATOR = new IntentCreator(9);
}

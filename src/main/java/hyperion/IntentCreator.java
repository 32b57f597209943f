package hyperion;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator of IntentRequest: reads sender, intent, request code and flags in the order they are written. */
public final class IntentCreator implements Parcelable.Creator<IntentRequest> {
    public final int kind;

    public IntentCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public IntentRequest createFromParcel(Parcel in) {
        IntentSender sender = in.readParcelable(IntentSender.class.getClassLoader());
        Intent intent = in.readParcelable(Intent.class.getClassLoader());
        return new IntentRequest(sender, intent, in.readInt(), in.readInt());
    }

    @Override
    public IntentRequest[] newArray(int size) {
        return new IntentRequest[size];
    }
}

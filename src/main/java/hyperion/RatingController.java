package hyperion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the launcher's store page so the user can rate it. */
public final class RatingController {

    public final Context context;

    public RatingController(Context context) {
        this.context = context.getApplicationContext();
    }

    public void showRating() {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

package hyperion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The market's search for a query, where a search with no app result goes. */
public final class SearchIntentFactory {
    private SearchIntentFactory() {
    }

    public static Intent create(Context context, String query) {
        Uri uri = Uri.parse("market://search").buildUpon().appendQueryParameter("q", query).build();
        return new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}

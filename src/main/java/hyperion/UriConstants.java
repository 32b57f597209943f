package hyperion;

import android.net.Uri;

/** The phenotype flag provider's content URI, the base the flag URIs hang under. */
public final class UriConstants {
    public static final Uri contentUri = Uri.parse("content://com.google.android.gms.phenotype/");

    private UriConstants() {
    }
}

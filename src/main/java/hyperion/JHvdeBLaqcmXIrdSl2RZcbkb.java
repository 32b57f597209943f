package hyperion;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Fetches fonts from a font provider (emoji2's FontProviderHelper over FontsContractCompat). */
public class JHvdeBLaqcmXIrdSl2RZcbkb {
    public FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request)
            throws PackageManager.NameNotFoundException {
        return FontsContractCompat.fetchFonts(context, null, request);
    }
}

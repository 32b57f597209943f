package hyperion;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * Loads the emoji font from a font provider (emoji2's FontRequestMetadataLoader):
 * DispatchRunnable2 kind 2 fetches the font, builds its metadata and reports it to the callback.
 */
public final class FontRequestWorker {
    /** Told when the font's metadata is loaded or failed to load. */
    public interface Callback {
        void onSuccess(K9bmM2Zcw0BA17xWe metadataRepo);

        void onFailure(Throwable throwable);
    }

    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontRequestEmojiCompatConfig.FontProviderHelper holder;
    public Callback callback;

    public FontRequestWorker(Context context, FontRequest request, FontRequestEmojiCompatConfig.FontProviderHelper holder) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.holder = holder;
    }

    /** The first font the provider returns; fails when the provider does not answer. */
    public FontSpec fetchFonts() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = holder.fetchFonts(context, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new FontSpec(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(),
                font.getResultCode());
    }

    /** Drops the callback once the load is over. */
    public void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}

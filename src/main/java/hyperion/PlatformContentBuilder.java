/*
 * Forwards each ContentBuilder call to a single ContentInfoCompat.Builder made from the clip and
 * source. The link URI and extras are optional and must be set before build.
 */
package hyperion;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

/** ContentBuilder for API 31+: androidx's ContentInfoCompat.Builder, given clip and source up front. */
public final class PlatformContentBuilder implements ContentBuilder {
    public final ContentInfoCompat.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        // Each call builds from whatever values the builder holds at that moment.
        return builder.build();
    }
}

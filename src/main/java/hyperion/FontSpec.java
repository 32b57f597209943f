/*
 * Immutable font description. One constructor names a system font family; the other points at a
 * font URI with an explicit index, weight, style and flags.
 */
package hyperion;

import android.net.Uri;

public final class FontSpec {

  /**
   * The family name becomes the authority of a systemfont URI, with index 0, weight 400, upright
   * style and flags 0.
   */
  public FontSpec(String familyName, String variationSettings) {
    super();
    this.uri = new Uri.Builder().scheme("systemfont")
      .authority(familyName).build();
    this.ttcIndex = 0;
    this.weight = 400;
    this.italic = false;
    this.variationSettings = variationSettings;
    this.flags = 0;
  }

  /**
   * This form always leaves variationSettings null.
   */
  public FontSpec(Uri uri, int ttcIndex, int weight, boolean italic, int flags) {
    super();
    this.uri = uri;
    this.ttcIndex = ttcIndex;
    this.weight = weight;
    this.italic = italic;
    this.variationSettings = null;
    this.flags = flags;
  }

  public final Uri uri;
  public final int ttcIndex;
  public final int weight;
  public final boolean italic;
  public final String variationSettings;
  public final int flags;
}

/*
 * Exposes one shared Charset constant, taken from Kotlin's Charsets, for encoding and decoding
 * text.
 */
package hyperion;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's default charset (UTF-8). */
public final class CharsetDefaults {
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    private CharsetDefaults() {
    }
}

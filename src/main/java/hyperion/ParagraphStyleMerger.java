/*
 * Combines a paragraph style with override values: each specified override wins, and otherwise the
 * style's own field is kept. It first checks whether any specified override differs, so an
 * override with nothing new allocates nothing. The platform styles are the one field that is
 * combined rather than replaced.
 */
package hyperion;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;

/**
 * Compose's ParagraphStyle.fastMerge: each specified (non-null, not Unspecified) field of the
 * override replaces the style's own; the style itself is returned when nothing would change.
 */
public final class ParagraphStyleMerger {
    /** TextAlign, TextDirection and Hyphens Unspecified; LineBreak.Unspecified is 0. */
    private static final int UNSPECIFIED = Integer.MIN_VALUE;

    private ParagraphStyleMerger() {
    }

    /**
     * Int fields treat UNSPECIFIED as absent (lineBreak uses 0 instead), object fields treat null
     * as absent, and lineHeight counts only when its unit bits are set.
     */
    public static ParagraphStyle merge(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        // A TextUnit is specified when its unit type (bits 32..39) is set.
        boolean lineHeightSpecified = (lineHeight & 0xFF00000000L) != 0;
        boolean changes = (textAlign != UNSPECIFIED && textAlign != style.textAlign)
                || (lineHeightSpecified && !ValueUtils.areEqual(lineHeight, style.lineHeight))
                || (textIndent != null && !textIndent.equals(style.textIndent))
                || (textDirection != UNSPECIFIED && textDirection != style.textDirection)
                || (platformStyle != null && !platformStyle.equals(style.platformStyle))
                || (lineHeightStyle != null && !lineHeightStyle.equals(style.lineHeightStyle))
                || (lineBreak != 0 && lineBreak != style.lineBreak)
                || (hyphens != UNSPECIFIED && hyphens != style.hyphens)
                || (textMotion != null && !textMotion.equals(style.textMotion));
        // For example, if the only specified field of the override is a textAlign equal to the
        // style's, nothing changes and the same instance is returned.
        if (!changes) {
            return style;
        }
        PlatformParagraphStyle platform;
        // If only one side has a platform style, that one is used as is; when both do, the style's
        // is merged with the override's through PlatformParagraphStyle.merge.
        if (style.platformStyle == null) {
            platform = platformStyle;
        } else if (platformStyle == null) {
            platform = style.platformStyle;
        } else {
            platform = style.platformStyle.merge(platformStyle);
        }
        return new ParagraphStyle(
                textAlign != UNSPECIFIED ? textAlign : style.textAlign,
                textDirection != UNSPECIFIED ? textDirection : style.textDirection,
                lineHeightSpecified ? lineHeight : style.lineHeight,
                textIndent != null ? textIndent : style.textIndent,
                platform,
                lineHeightStyle != null ? lineHeightStyle : style.lineHeightStyle,
                lineBreak != 0 ? lineBreak : style.lineBreak,
                hyphens != UNSPECIFIED ? hyphens : style.hyphens,
                textMotion != null ? textMotion : style.textMotion);
    }
}

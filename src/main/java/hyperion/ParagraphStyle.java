/*
 * Holds the nine paragraph-level text attributes as one immutable value. The constructor checks
 * that any specified lineHeight is not negative. equals and hashCode cover all nine fields. merge
 * hands this style and every field of an override to ParagraphStyleMerger. toString prints the
 * integer fields through name lookups, so an unknown code shows whatever those lookups return.
 */
package hyperion;

import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;

public final class ParagraphStyle implements StringValue {

    /**
     * textAlign, textDirection, lineBreak and hyphens are integer codes that toString turns into
     * names through their own lookup classes.
     */
    public final int textAlign;
    public final int textDirection;
    /**
     * lineHeight is a packed long that is read only through ValueUtils; ValueUtils.UNSPECIFIED
     * marks it as absent.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign2, int textDirection2, long lineHeight2, TextIndent textIndent2, PlatformParagraphStyle platformStyle2, LineHeightStyle lineHeightStyle2, int lineBreak2, int hyphens2, TextMotion textMotion2) {
        textAlign = textAlign2;
        textDirection = textDirection2;
        lineHeight = lineHeight2;
        textIndent = textIndent2;
        platformStyle = platformStyle2;
        lineHeightStyle = lineHeightStyle2;
        lineBreak = lineBreak2;
        hyphens = hyphens2;
        textMotion = textMotion2;
        // The check is skipped for the unspecified marker. The form !(v >= 0) also catches NaN.
        // Example: a value of -2 builds the message "lineHeight can't be negative (-2.0)".
        if (!ValueUtils.areEqual(lineHeight2, ValueUtils.UNSPECIFIED) && !(ValueUtils.value(lineHeight2) >= 0.0f)) {
            StringBuilder append = new StringBuilder().append("lineHeight can't be negative (");
            Checks.fail(append.append(ValueUtils.value(lineHeight2)).append(')').toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean lineHeightEqual;
        boolean result = false;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle other2 = (ParagraphStyle) other;
        // The cheap integer fields are compared first, so mismatched styles skip the remaining
        // field comparisons.
        if (textAlign == other2.textAlign && textDirection == other2.textDirection) {
            // lineHeight uses areEqual here and hash in hashCode. Those two must agree,
            // or equal styles could hash differently.
            if (ValueUtils.areEqual(lineHeight, other2.lineHeight)) {
                lineHeightEqual = true;
            } else {
                lineHeightEqual = false;
            }
            // The object fields are compared with a null-aware equality, so two styles that both
            // lack an indent or motion still match.
            if (lineHeightEqual && ColorUtil.equalsNullable(textIndent, other2.textIndent) && ColorUtil.equalsNullable(platformStyle, other2.platformStyle) && ColorUtil.equalsNullable(lineHeightStyle, other2.lineHeightStyle) && lineBreak == other2.lineBreak && hyphens == other2.hyphens && ColorUtil.equalsNullable(textMotion, other2.textMotion)) {
                result = true;
            }
        }
        return result;
    }

    public final ParagraphStyle merge(ParagraphStyle override) {
        // A null override returns this same instance; no new style is built.
        if (override == null) {
            return this;
        }
        // All nine override fields are passed. How each is chosen against this style's fields is
        // decided inside ParagraphStyleMerger.
        return ParagraphStyleMerger.merge(this, override.textAlign, override.textDirection, override.lineHeight, override.textIndent, override.platformStyle, override.lineHeightStyle, override.lineBreak, override.hyphens, override.textMotion);
    }

    @Override
    public final int hashCode() {
        int lineHeightHash;
        int textIndentHash;
        int platformStyleHash;
        int lineHeightStyleHash;
        // The hash folds the fields with a multiplier of 31, in the same order equals compares
        // them. Each null reference field adds 0.
        int head = ((textAlign * 31) + textDirection) * 31;
        lineHeightHash = ValueUtils.hash(lineHeight);
        int withLineHeight = (head + lineHeightHash) * 31;
        if (textIndent != null) {
            textIndentHash = textIndent.hashCode();
        } else {
            textIndentHash = 0;
        }
        int withTextIndent = (withLineHeight + textIndentHash) * 31;
        if (platformStyle != null) {
            platformStyleHash = platformStyle.hashCode();
        } else {
            platformStyleHash = 0;
        }
        if (lineHeightStyle != null) {
            lineHeightStyleHash = lineHeightStyle.hashCode();
        } else {
            lineHeightStyleHash = 0;
        }
        // Continues the fold through platformStyle, lineHeightStyle, lineBreak and hyphens. The
        // trailing * 31 leaves room for textMotion, so a null textMotion returns the product
        // unchanged.
        int withRest = (((((((withTextIndent + platformStyleHash) * 31) + lineHeightStyleHash) * 31) + lineBreak) * 31) + hyphens) * 31;
        if (textMotion != null) {
            return withRest + textMotion.hashCode();
        }
        return withRest;
    }

    @Override
    public final String toString() {
        return "ParagraphStyle(textAlign=" + TextAlignNames.nameOf(textAlign) + ", textDirection=" + TextDirectionNames.nameOf(textDirection) + ", lineHeight=" + ValueUtils.format(lineHeight) + ", textIndent=" + textIndent + ", platformStyle=" + platformStyle + ", lineHeightStyle=" + lineHeightStyle + ", lineBreak=" + LineBreakNames.nameOf(lineBreak) + ", hyphens=" + HyphensNames.nameOf(hyphens) + ", textMotion=" + textMotion + ')';
    }
}

/*
 * Composable lambda that fills its box scope with three stacked full-size background layers. The
 * first is a gradient of two tints of the base colour. The second is an accent gradient inset from
 * one edge, strengthened by the active and hover state. The third is a radial accent glow sized
 * from the incoming constraints. When the composer reports no relevant change it skips its group
 * instead of redrawing.
 */
package hyperion;

import java.util.List;

public final class SurfaceLambda implements ComposableLambda {
    public final long baseColor;
    public final long accentColor;
    public final boolean isActive;
    public final boolean isHovered;

    public SurfaceLambda(long baseColor, long accentColor, boolean isActive, boolean isHovered) {
        this.baseColor = baseColor;
        this.accentColor = accentColor;
        this.isActive = isActive;
        this.isHovered = isHovered;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope receiver = (ConstraintsScope) obj;
        Argument composer = (Argument) obj2;
        int i = ((Integer) obj3).intValue();
        int i2 = i;
        long maxWidth = receiver.constraints;
        DisplayOptions density = receiver.density;
        // When bits 2 and 4 of the flags are both clear, the caller did not say whether the
        // receiver changed. The composer is asked, and the result sets 4 if it changed or 2 if
        // not.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(receiver) ? 4 : 2;
        }
        // The masked flags equal 18 only when bits 2 and 16 are set and bit 1 is clear. In that
        // case, or when the composer declines, the whole group is skipped.
        if (!composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            long baseColor = this.baseColor;
            // Base layer: a gradient between copies of baseColor made with 0.92 and then 0.85.
            EmptyBox.render(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.foundation.FoundationModifiers.background(ContainerKeys.INSTANCE, TypedHolder.gradientOf(CollectionsCompat.listOf(new ColorEquality[]{new ColorEquality(ColorEquality.copy(baseColor, 0.92f, 0.0f, 0.0f, 0.0f, 14)), new ColorEquality(ColorEquality.copy(baseColor, 0.85f, 0.0f, 0.0f, 0.0f, 14))})))), composer, 0);
            long surface = ColorEquality.TRANSPARENT;
            long accent = this.accentColor;
            long highlight = ColorEquality.copy(accent, 0.02f, 0.0f, 0.0f, 0.0f, 14);
            // Example: an inactive surface gets 0.24, an active and hovered one also gets 0.24,
            // and an active one that is not hovered gets 0.12.
            long hover = ColorEquality.copy(accent, (this.isActive && this.isHovered) || !this.isActive ? 0.24f : 0.12f, 0.0f, 0.0f, 0.0f, 14);
            // Runs from transparent through a faint 0.02 accent copy to the hover copy, and is
            // padded by 100 in the second padding position.
            EmptyBox.render(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.PaddingModifiers.padding(ContainerKeys.INSTANCE, 0.0f, 100.0f, 0.0f, 0.0f, 13), TypedHolder.gradientOf(CollectionsCompat.listOf(new ColorEquality[]{new ColorEquality(surface), new ColorEquality(highlight), new ColorEquality(hover)})))), composer, 0);
            // The variable named maxWidth holds the whole packed constraints value, so it feeds
            // the height checks below as well. Unbounded sides become infinity, and that infinity
            // is carried through the pixel conversion.
            float width = ConstraintsUtil.hasBoundedWidth(maxWidth) ? density.toDp(ConstraintsUtil.getMaxWidth(maxWidth)) : Float.POSITIVE_INFINITY;
            float widthPx = ((DisplayOptions) composer.consume(ComposerKeys.DISPLAY_OPTIONS)).toPx(width);
            float height = ConstraintsUtil.hasBoundedHeight(maxWidth) ? density.toDp(ConstraintsUtil.getMaxHeight(maxWidth)) : Float.POSITIVE_INFINITY;
            float heightPx = ((DisplayOptions) composer.consume(ComposerKeys.DISPLAY_OPTIONS)).toPx(height);
            // Radial stops go from a 0.61 accent copy out to transparent twice, so the outer part
            // of the gradient stays clear.
            List list = CollectionsCompat.listOf(new ColorEquality[]{new ColorEquality(ColorEquality.copy(accent, 0.61f, 0.0f, 0.0f, 0.0f, 14)), new ColorEquality(surface), new ColorEquality(surface)});
            // Packed offset: x in the high 32 bits, y in the low 32 bits
            long x = Float.floatToRawIntBits(0.2f * widthPx);
            // The low word is masked so that sign extension of y cannot overwrite x. For example,
            // 1000 by 500 px gives a centre at (200, 715), which lies below the bottom edge.
            long center = Float.floatToRawIntBits(1.43f * heightPx) & 0xffffffffL | x << 32;
            // Uses the smaller side, so the same 1000 by 500 px gives a radius of 1100. If only
            // one side is unbounded, the finite side still sets the size.
            float radius = Math.min(widthPx, heightPx) * 2.2f;
            EmptyBox.render(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.foundation.FoundationModifiers.background(ContainerKeys.INSTANCE, new RadialGradientBrush(list, center, radius))), composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}

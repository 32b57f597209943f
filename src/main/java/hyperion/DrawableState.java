package hyperion;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of a painter that draws an Android drawable in Compose (accompanist's DrawablePainter,
 * not on the class path): the drawable, a counter bumped on each invalidation so the painter
 * redraws, and the drawable's intrinsic size (a LongHolderAlt). DelegatingDrawableCallback kind 2
 * updates it.
 */
public final class DrawableState {
    public final Drawable drawable;
    public final MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState intrinsicSize;

    public DrawableState(Drawable drawable) {
        this.drawable = drawable;
        long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? EffectRunner.pack(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : 9205357640488583168L;
        this.intrinsicSize = SnapshotStateKt.mutableStateOf(new LongHolderAlt(size), SnapshotStateKt.structuralEqualityPolicy());
    }
}

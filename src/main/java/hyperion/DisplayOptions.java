package hyperion;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.FontScaling;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** The screen density and font scale that sizes are converted with (Compose's Density). */
public interface DisplayOptions extends androidx.compose.ui.unit.Density {

    /** A dp size in pixels (Density's Dp.toPx). */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    /** A pixel size in dp (Density's Float.toDp). */
    default float pxToDp(float px) {
        return px / getDensity();
    }

    /** A pixel size in dp (Density's Int.toDp). */
    default float toDp(int px) {
        return pxToDp(px);
    }

    /** A packed sp TextUnit in dp, by the font scale (FontScaling's TextUnit.toDp). */
    default float spToDp(long sp) {
        try {
            return (float) Handles.SP_TO_DP.invoke((FontScaling) this, sp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    /** A Compose Density as DisplayOptions. */
    static DisplayOptions of(Density density) {
        return new DisplayOptions() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }

    // FontScaling's toDp(TextUnit) carries the value-class suffix in its JVM name, which Java
    // cannot spell.
    final class Handles {
        static final MethodHandle SP_TO_DP;

        static {
            try {
                SP_TO_DP = MethodHandles.publicLookup().findVirtual(FontScaling.class, "toDp-GaN1DYA",
                        MethodType.methodType(float.class, long.class));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private Handles() {
        }
    }
}

package hyperion;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content that draws from a LoadingView (the drawer's private-space header); variant 8
 * is the lock button's content, the lock icon.
 */
public final class StateContent implements Function2<Object, Object, Object> {
    public final int variant;
    public final LoadingView state;

    public StateContent(int variant, LoadingView state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // 120 leaves alignment, scale, alpha and colour filter at their defaults.
        ImageKt.Image(PainterResources_androidKt.painterResource(projekt.launcher.R.drawable.ic_lock, c, 0), null, Modifier.Companion, null,
                null, 0.0F, null, c, 48, 120);
        return Unit.INSTANCE;
    }
}

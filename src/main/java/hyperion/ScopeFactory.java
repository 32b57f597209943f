package hyperion;

import android.content.Context;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scopes bound to a composition. createScope is the body of Compose's
 * rememberCoroutineScope (the caller remembers the result): a scope on the composition's
 * dispatcher. An instance is the factory built from a composition's locals.
 */
public final class ScopeFactory {
    public final Context context;
    public final DisplayOptions density;
    public final Object codec;
    public final Object value;

    // The factory a composition's locals give: its context, density, and the codec entry.
    public ScopeFactory(Context context, DisplayOptions density, Object codec, Object value) {
        this.context = context;
        this.density = density;
        this.codec = codec;
        this.value = value;
    }

    public static CoroutineScope createScope(Argument composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.composer);
    }

    /** A scope running in the given context (kotlinx's CoroutineScope(context)). */
    public static CoroutineScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}

package hyperion;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * A static composition local (the runtime's staticCompositionLocalOf): the real runtime keeps and
 * reads its values; defaultFactory gives the value where none is provided. provide(value) is its
 * `provides` in the form the composables hand to Interpolators2.provideValues.
 */
public final class SchedulerHandle extends ProvidableCompositionLocal<Object> {
    public SchedulerHandle(Function0<?> defaultFactory) {
        super(defaultFactory);
    }

    // As StaticProvidableCompositionLocal: a plain value, no state behind it.
    @Override
    public ProvidedValue<Object> defaultProvidedValue$runtime_release(Object value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }

    public ProvidedEntry provide(Object value) {
        return new ProvidedEntry(provides(value));
    }

    public ProvidedEntry resolve(Object value) {
        return provide(value);
    }
}

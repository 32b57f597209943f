/*
 * Exposes one static composition local whose default is the shared DefaultFactory instance.
 */
package hyperion;

public abstract class CodecHolderAlt
{
    public static final androidx.compose.runtime.ProvidableCompositionLocal codec = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(DefaultFactory.INSTANCE);
}

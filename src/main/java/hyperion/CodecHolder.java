/*
 * Exposes one static composition local whose default is an IndexedFactory built with 12.
 */
package hyperion;

public abstract class CodecHolder
{
    public static final androidx.compose.runtime.ProvidableCompositionLocal codec = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new IndexedFactory(12));
}

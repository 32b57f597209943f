package hyperion;

public abstract class CodecHolder
{
    /**
     * Shared provider, built once per class load from an IndexedFactory created with 12.
     */
    public static final ValueProvider codec = new ValueProvider(new IndexedFactory(12));
}

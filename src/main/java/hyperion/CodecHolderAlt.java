package hyperion;

public abstract class CodecHolderAlt
{
    /**
     * Shared provider, built once per class load from DefaultFactory.INSTANCE.
     */
    public static final ValueProvider codec = new ValueProvider(DefaultFactory.INSTANCE);
}

package hyperion;

/**
 * Compose's TextFieldValue: the text, its selection as a packed range (start in the high 32 bits,
 * end in the low 32) and the composing range (null when there is none).
 */
public final class SizedHost {
    public final FolderHost text;
    public final long packedRange;
    public final Dimensions composition;

    public SizedHost(FolderHost text, long packedRange, Dimensions composition) {
        this.text = text;
        this.packedRange = packedRange;
        this.composition = composition;
    }
}

package hyperion;

/** Which font parts may be synthesized when the family lacks them (bits: 1 weight, 2 style; 65535 all). */
public final class FontSynthesisValue {
    public final int value;

    public FontSynthesisValue(int value) {
        this.value = value;
    }
}

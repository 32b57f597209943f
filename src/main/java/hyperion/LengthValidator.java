package hyperion;

/** Accepts byte arrays of exactly the given length. */
public final class LengthValidator implements ByteValidator {
    private final int length;

    public LengthValidator(int length) {
        this.length = length;
    }

    @Override
    public boolean validate(byte[] bytes) {
        return bytes.length == this.length;
    }
}
